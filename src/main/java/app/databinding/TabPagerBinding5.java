/*
 * Holds a LinearLayout with a TabLayout, a divider view and an RtlViewPager for the code that
 * wires them together; it binds no data itself.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.ui.widgets.rtlviewpager.RtlViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding5 extends ViewDataBinding {

    public final View divider;

    public final LinearLayout rootLayout;

    public final TabLayout tabLayout;

    public final RtlViewPager viewPager;

    /**
     * The parameters come in layout order and are stored under the same names.
     */
    public TabPagerBinding5(
        Object _bindingComponent, View _root, LinearLayout rootLayout, TabLayout tabLayout,
        View divider, RtlViewPager viewPager
    ) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.divider = divider;
        this.viewPager = viewPager;
    }
}
