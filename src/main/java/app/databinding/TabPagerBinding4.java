/*
 * Holds the header and pager FrameLayouts, a TabLayout, two TextViews and an RtlViewPager, which a
 * subclass passes in. It observes no fields, since super() gets 0.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.ui.widgets.rtlviewpager.RtlViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding4 extends ViewDataBinding {

    public final FrameLayout headerContainer;
    public final TextView titleText;
    public final FrameLayout pagerContainer;
    public final TabLayout tabLayout;
    public final TextView badgeText;
    public final RtlViewPager viewPager;

    /**
     * The two FrameLayout parameters share a type, and so do the two TextViews. Only their order
     * in this signature keeps header and pager, and title and badge, apart.
     */
    public TabPagerBinding4(Object bindingComponent, View view, FrameLayout headerContainer, TextView titleText, FrameLayout pagerContainer, TabLayout tabLayout, TextView badgeText, RtlViewPager viewPager) {
        super(bindingComponent, view, 0);
        this.headerContainer = headerContainer;
        this.titleText = titleText;
        this.pagerContainer = pagerContainer;
        this.tabLayout = tabLayout;
        this.badgeText = badgeText;
        this.viewPager = viewPager;
    }
}
