/*
 * Abstract binding base that stores final references to a title, value and action TextView and a
 * plain divider View, with zero observable fields. Subclasses supply the views through the
 * constructor in title, divider, value, action order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearListBaseBinding extends ViewDataBinding {
    public final TextView titleView;
    public final View divider;
    public final TextView valueView;
    public final TextView actionView;

    public LinearListBaseBinding(Object _bindingComponent, View _root, TextView titleView, 
            View divider, TextView valueView, TextView actionView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.divider = divider;
        this.valueView = valueView;
        this.actionView = actionView;
    }
}
