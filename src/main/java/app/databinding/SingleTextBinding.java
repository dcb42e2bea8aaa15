/*
 * Abstract binding base that holds one text view, label, and registers 0 observable fields with
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {

    public final TextView label;

    public SingleTextBinding(Object bindingComponent, View root,
                             TextView label) {
        super(bindingComponent, root, 0);
        this.label = label;
    }
}
