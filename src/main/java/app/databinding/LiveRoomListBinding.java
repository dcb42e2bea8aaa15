package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.selrevan.video.live.chat.ui.widgets.EmptyStateView;

/**
 * Holds the views of the live room list layout. Every view field is final and assigned once in the
 * constructor.
 */
public abstract class LiveRoomListBinding extends ViewDataBinding {

    public final ConstraintLayout bannerLayout;

    public final LottieAnimationView animationView;

    public final ConstraintLayout cellLayout;

    public final ConstraintLayout columnLayout;

    public final ConstraintLayout contentLayout;

    public final EmptyStateView emptyState;

    public final EmptyStateView emptyView;

    public final Group groupOne;

    public final Group groupThree;

    public final Group groupTwo;

    public final ConstraintLayout headerLayout;

    public final ConstraintLayout footerLayout;

    public final TabHeaderBinding itemOne;

    public final TabHeaderBinding itemTwo;

    public final TabHeaderBinding itemThree;

    public final TabHeaderBinding itemEight;

    public final TabHeaderBinding itemFive;

    public final TabHeaderBinding itemNine;

    public final TabHeaderBinding itemFour;

    public final TabHeaderBinding itemSeven;

    public final TabHeaderBinding itemSix;

    public final LinearLayout linearLayout;

    public final ConstraintLayout listLayout;

    public final ConstraintLayout sortLayout;

    public final ConstraintLayout filterLayout;

    public final ConstraintLayout searchLayout;

    public final TextView primaryText;

    public final TextView secondaryText;

    public final TextView tertiaryText;

    public final ConstraintLayout rowLayout;

    public final TextView titleView;

    public final ConstraintLayout tailLayout;

    /**
     * Parameters arrive in a different order from the fields, and several are renamed. Match them
     * by the assignments below, not by position.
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
        // Reserves 9 slots in the base class's table of observed local fields, where most bindings
        // here reserve 0.
        super(_bindingComponent, _root, 9);
        this.titleView = title;
        this.contentLayout = layoutContent;
        // The parameter named empty goes to emptyState, while the parameter named emptyState goes
        // to emptyView below, so the names cross.
        this.emptyState = empty;
        this.animationView = animationView;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.bannerLayout = layoutBanner;
        this.listLayout = listLayout;
        this.filterLayout = filterLayout;
        this.sortLayout = sortLayout;
        // layoutEdit is stored as searchLayout.
        this.searchLayout = layoutEdit;
        this.groupOne = group1;
        this.groupTwo = group2;
        this.groupThree = group3;
        this.itemOne = item1;
        this.itemTwo = item2;
        this.itemThree = item3;
        this.itemFour = item4;
        this.itemFive = item5;
        this.itemSix = item6;
        this.itemSeven = item7;
        this.itemEight = item8;
        this.itemNine = item9;
        // layoutSuggestedHost is stored under the generic name linearLayout.
        this.linearLayout = layoutSuggestedHost;
        this.rowLayout = rowLayout;
        this.columnLayout = columnLayout;
        this.cellLayout = cellLayout;
        this.emptyView = emptyState;
        this.tailLayout = tailLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }
}
