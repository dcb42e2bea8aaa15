/*
 * Holds every view of a room list screen for the code that fills it. The layouts are arranged as
 * one single slot, two double slots, four multi slots and two recommend slots, and each slot has
 * an included TabHeaderBinding. There are also three Groups, a loading view, empty-state views and
 * three text views. The class sets no data itself: the constructor only stores what it is given
 * and registers nine local observed fields with the base class.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.selrevan.video.live.chat.ui.widgets.EmptyStateView;

public abstract class LiveRoomListBinding extends ViewDataBinding {

    public final ConstraintLayout doubleSecondLayout;

    /**
     * The Lottie animation passed as the fourth constructor argument.
     */
    public final LottieAnimationView loadingView;

    public final ConstraintLayout recommendSecondLayout;

    public final ConstraintLayout recommendFirstLayout;

    public final ConstraintLayout anchorContainer;

    public final EmptyStateView recommendEmptyView;

    public final EmptyStateView emptyView;

    public final Group singleGroup;

    public final Group multiGroup;

    public final Group doubleGroup;

    public final ConstraintLayout singleLayout;

    public final ConstraintLayout doubleFirstLayout;

    public final TabHeaderBinding singleItem;

    public final TabHeaderBinding doubleFirstItem;

    public final TabHeaderBinding doubleSecondItem;

    public final TabHeaderBinding recommendFirstItem;

    public final TabHeaderBinding multiSecondItem;

    public final TabHeaderBinding recommendSecondItem;

    public final TabHeaderBinding multiFirstItem;

    public final TabHeaderBinding multiFourthItem;

    public final TabHeaderBinding multiThirdItem;

    public final LinearLayout linearLayout;

    public final ConstraintLayout multiFirstLayout;

    public final ConstraintLayout multiThirdLayout;

    public final ConstraintLayout multiSecondLayout;

    public final ConstraintLayout multiFourthLayout;

    public final TextView actionButton;

    public final TextView dialogButton;

    public final TextView tertiaryText;

    public final ConstraintLayout recommendLayout;

    public final TextView titleView;

    public final ConstraintLayout tailLayout;

    /**
     * Parameters are renamed on the way in. headerLayout, footerLayout and layoutBanner fill the
     * single and double slots; listLayout, filterLayout, sortLayout and layoutEdit fill the four
     * multi slots; rowLayout, columnLayout and cellLayout fill the recommend area. Callers must
     * keep this order, because most neighbouring parameters share a type and a swap still
     * compiles.
     */
    public LiveRoomListBinding(
        Object _bindingComponent, View _root, TextView title, ConstraintLayout layoutContent,
        EmptyStateView empty, LottieAnimationView animationView, 
        ConstraintLayout headerLayout, ConstraintLayout footerLayout, ConstraintLayout layoutBanner,
        ConstraintLayout listLayout, ConstraintLayout filterLayout, 
        ConstraintLayout sortLayout, ConstraintLayout layoutEdit, Group group1, Group group2,
        Group group3, TabHeaderBinding item1, TabHeaderBinding item2, TabHeaderBinding item3,
        TabHeaderBinding item4, TabHeaderBinding item5, TabHeaderBinding item6,
        TabHeaderBinding item7, TabHeaderBinding item8, TabHeaderBinding item9,
        LinearLayout layoutSuggestedHost, ConstraintLayout rowLayout, ConstraintLayout columnLayout,
        ConstraintLayout cellLayout, EmptyStateView emptyState, ConstraintLayout tailLayout, 
        TextView primaryText, TextView secondaryText, TextView tertiaryText
    ) {
        // Nine local fields are registered with the base class; nothing in this class observes
        // them.
        super(_bindingComponent, _root, 9);
        this.titleView = title;
        this.anchorContainer = layoutContent;
        // The parameter named empty goes to recommendEmptyView, while the parameter named emptyState goes
        // to emptyView below, so the names cross.
        this.recommendEmptyView = empty;
        this.loadingView = animationView;
        this.singleLayout = headerLayout;
        this.doubleFirstLayout = footerLayout;
        this.doubleSecondLayout = layoutBanner;
        this.multiFirstLayout = listLayout;
        this.multiSecondLayout = filterLayout;
        this.multiThirdLayout = sortLayout;
        // layoutEdit is stored as multiFourthLayout.
        this.multiFourthLayout = layoutEdit;
        // group1, group2 and group3 become the single, double and multi groups in that order.
        this.singleGroup = group1;
        this.doubleGroup = group2;
        this.multiGroup = group3;
        // The nine included bindings go one per slot: item1 is single, item2 and item3 are double,
        // item4 to item7 are multi, and item8 and item9 are recommend.
        this.singleItem = item1;
        this.doubleFirstItem = item2;
        this.doubleSecondItem = item3;
        this.multiFirstItem = item4;
        this.multiSecondItem = item5;
        this.multiThirdItem = item6;
        this.multiFourthItem = item7;
        this.recommendFirstItem = item8;
        this.recommendSecondItem = item9;
        this.linearLayout = layoutSuggestedHost;
        this.recommendLayout = rowLayout;
        this.recommendFirstLayout = columnLayout;
        this.recommendSecondLayout = cellLayout;
        this.emptyView = emptyState;
        this.tailLayout = tailLayout;
        // The three text views are stored as actionButton, dialogButton and tertiaryText, so the
        // first two are TextViews whatever their names suggest.
        this.actionButton = primaryText;
        this.dialogButton = secondaryText;
        this.tertiaryText = tertiaryText;
    }
}
