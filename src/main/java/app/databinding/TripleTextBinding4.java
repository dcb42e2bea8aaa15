/*
 * Abstract binding that holds three text views: title, subtitle and count.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBinding4 extends ViewDataBinding {

    public final TextView countView;

    public final TextView subtitleView;

    public final TextView titleView;

    /**
     * Each argument fills the field with the same name; the parameter order differs from the field
     * order.
     */
    public TripleTextBinding4(Object bindingComponent, View root, TextView titleView,
                              TextView subtitleView, TextView countView) {
        super(bindingComponent, root, 0);
        this.countView = countView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

}
