/*
 * Holds final references to a profile header's views: a root ConstraintLayout, seven text views
 * and a divider view. It tracks no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileHeaderBinding4 extends ViewDataBinding {
    public final TextView countText;
    public final TextView dateText;
    public final TextView detailText;
    public final View dividerView;
    public final ConstraintLayout rootLayout;
    public final TextView priceText;
    public final TextView statusText;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The title comes first and the root layout second, with the divider View last; since seven
     * arguments share the TextView type, a misordered call still compiles and binds the wrong
     * views.
     */
    public ProfileHeaderBinding4(Object obj, View view, TextView titleText, ConstraintLayout rootLayout, TextView subtitleText, TextView detailText, TextView priceText, TextView countText, TextView statusText, TextView dateText, View dividerView) {
        super(obj, view, 0);
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.priceText = priceText;
        this.countText = countText;
        this.statusText = statusText;
        this.dateText = dateText;
        this.dividerView = dividerView;
    }
}
