/*
 * Abstract binding for a profile layout made of one image view, fifteen text views and a root
 * ConstraintLayout. It has no variables of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileBinding3 extends ViewDataBinding {

    public final TextView ageView;

    public final TextView badgeView;

    public final TextView cityView;

    public final TextView coinsView;

    public final TextView fansView;

    public final TextView followView;

    public final TextView genderView;

    public final ImageView iconView;

    public final TextView levelView;

    public final TextView likesView;

    public final TextView nameView;

    public final TextView rankView;

    /**
     * Filled from the rootLayout parameter, which is separate from the View root handed to the
     * superclass.
     */
    public final ConstraintLayout root;

    public final TextView signView;

    public final TextView tagView;

    public final TextView titleView;

    /**
     * Except for root, each field takes the parameter with the same name. Callers must follow the
     * parameter order, which differs from the field order.
     */
    public ProfileBinding3(Object bindingComponent, View root, ConstraintLayout rootLayout,
                           TextView titleView, ImageView iconView, TextView nameView, TextView ageView,
                           TextView genderView, TextView levelView, TextView cityView, TextView signView,
                           TextView followView, TextView fansView, TextView likesView, TextView coinsView,
                           TextView rankView, TextView badgeView, TextView tagView) {
        // Zero local observable fields, so there are no field-change callbacks.
        super(bindingComponent, root, 0);
        this.ageView = ageView;
        this.badgeView = badgeView;
        this.cityView = cityView;
        this.coinsView = coinsView;
        this.fansView = fansView;
        this.followView = followView;
        this.genderView = genderView;
        this.iconView = iconView;
        this.levelView = levelView;
        this.likesView = likesView;
        this.nameView = nameView;
        this.rankView = rankView;
        this.root = rootLayout;
        this.signView = signView;
        this.tagView = tagView;
        this.titleView = titleView;
    }

}
