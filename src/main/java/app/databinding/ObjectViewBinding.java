/*
 * Abstract binding base whose only state is contentView, which the three-argument constructor sets
 * and the two-argument one leaves null.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ObjectViewBinding extends ViewDataBinding {
    public ObjectViewBinding(View view, Object obj) {
        super(obj, view, 0);
    }

    public ObjectViewBinding(Object obj, View view, View contentView) {
        super(obj, view, 0);
        this.contentView = contentView;
    }

    public Object contentView;
}
