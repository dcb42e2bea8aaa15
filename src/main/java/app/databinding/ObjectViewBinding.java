package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ObjectViewBinding extends ViewDataBinding {
    public ObjectViewBinding(View view, Object obj) {
        super(view, 0, obj);
    }

    public ObjectViewBinding(Object obj, View view, View contentView) {
        super(view, 0, obj);
        this.contentView = contentView;
    }

    /**
     * This stays null when the two-argument constructor is used.
     */
    public Object contentView;
}
