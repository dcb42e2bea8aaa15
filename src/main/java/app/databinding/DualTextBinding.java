/*
 * Abstract binding that keeps the two TextViews its subclass passes in. Its constructor takes the
 * root first and the binding component last, the reverse of ViewDataBinding's own argument order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DualTextBinding extends ViewDataBinding {

    public final TextView firstText;
    public final TextView secondText;

    public DualTextBinding(View _root, TextView firstText, TextView secondText, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
