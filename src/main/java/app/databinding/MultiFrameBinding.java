/*
 * Abstract holder for a frame layout with an icon, body and footer frames, a linear container, a
 * constraint layout, and title and subtitle texts. The constructor fills these final fields and
 * leaves failView and loadingView to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MultiFrameBinding extends ViewDataBinding {
    public final FrameLayout bodyLayout;
    public final LinearLayout container;
    public final ConstraintLayout contentLayout;
    public final FrameLayout footerLayout;
    public final ImageView icon;
    public final TextView titleView;
    public final TextView subtitleView;

    // TipsView's fail and loading views, filled by SpecialItemBinding (loading_layout): the row
    // with the icon and title, and the progress frame.
    public View failView;
    public View loadingView;

    public MultiFrameBinding(Object bindingComponent, View root, ImageView icon, FrameLayout bodyLayout, LinearLayout container, ConstraintLayout contentLayout, FrameLayout footerLayout, TextView titleView, TextView subtitleView) {
        // Passes 0 as the number of observed local fields.
        super(bindingComponent, root, 0);
        // Each argument goes to the field of the same name. failView and loadingView stay null
        // until a subclass assigns them.
        this.icon = icon;
        this.bodyLayout = bodyLayout;
        this.container = container;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

}
