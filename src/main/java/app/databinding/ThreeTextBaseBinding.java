/*
 * Abstract binding base storing final references to three TextViews and a LinearLayout container,
 * with zero observable fields. Subclasses pass them in title, subtitle, container, action order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBaseBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView subtitleView;
    public final LinearLayout container;
    public final TextView actionView;

    public ThreeTextBaseBinding(Object _bindingComponent, View _root, TextView titleView, 
            TextView subtitleView, LinearLayout container, TextView actionView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.container = container;
        this.actionView = actionView;
    }
}
