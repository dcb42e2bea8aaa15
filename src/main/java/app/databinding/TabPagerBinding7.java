/*
 * Abstract binding that keeps final references to a header and a footer container, a fragment
 * frame, a tab layout, three text views and a WrapContentViewPager. The constructor stores each
 * view as given and tells the base class that no local fields are observed, so subclasses supply
 * the views and handle any rebinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.ui.widgets.WrapContentViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding7 extends ViewDataBinding {
  public final LinearLayout headerContainer;
  public final FrameLayout fragmentFrame;
  public final LinearLayout footerContainer;
  public final TabLayout tabLayout;
  public final TextView titleView;
  public final TextView subtitleView;
  public final TextView counterView;
  public final WrapContentViewPager viewPager;
  public TabPagerBinding7(Object _bindingComponent, View _root, LinearLayout headerContainer,
      FrameLayout fragmentFrame, LinearLayout footerContainer, TabLayout tabLayout, TextView titleView,
      TextView subtitleView, TextView counterView, WrapContentViewPager viewPager) {
    super(_bindingComponent, _root, 0);
    this.headerContainer = headerContainer;
    this.fragmentFrame = fragmentFrame;
    this.footerContainer = footerContainer;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.counterView = counterView;
    this.viewPager = viewPager;
  }
}
