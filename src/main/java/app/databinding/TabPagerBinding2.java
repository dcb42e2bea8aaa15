/*
 * Abstract binding base holding a TabLayout and an RtlViewPager in final fields, set once from the
 * constructor; it declares no variables of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.ui.widgets.rtlviewpager.RtlViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding2 extends ViewDataBinding {

  public final TabLayout tabLayout;

  public final RtlViewPager viewPager;

  public TabPagerBinding2(Object _bindingComponent, View _root, TabLayout tabLayout,
      RtlViewPager viewPager) {
    // 0 observable fields, so updates come only from explicit invalidation.
    super(_bindingComponent, _root, 0);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
