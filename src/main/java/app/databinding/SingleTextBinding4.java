/*
 * Abstract binding that keeps one TextView from its subclass and passes a local field count of 0,
 * so ViewDataBinding observes nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding4 extends ViewDataBinding {

    public final TextView textView;

    public SingleTextBinding4(Object _bindingComponent, View _root, TextView textView) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }
}
