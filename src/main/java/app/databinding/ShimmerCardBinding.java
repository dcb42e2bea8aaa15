/*
 * Abstract base holding a card's CardView, ShimmerLayout and three TextViews for subclasses that
 * map a layout; all five are final and assigned once in the constructor. Passing 0 observable
 * fields to the superclass means this class adds no change tracking.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.ui.widgets.ShimmerLayout;

public abstract class ShimmerCardBinding extends ViewDataBinding {

    public final CardView cardView;
    public final ShimmerLayout shimmerLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView footerView;

    public ShimmerCardBinding(Object bindingComponent, View root,
          CardView cardView
,         ShimmerLayout shimmerLayout
,         TextView titleView
,         TextView subtitleView
,         TextView footerView) {
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.shimmerLayout = shimmerLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

}
