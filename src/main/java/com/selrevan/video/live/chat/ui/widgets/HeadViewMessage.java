/*
 * A message-screen tab strip whose tabs carry a custom text view, an indicator view and a badge
 * image. A selected tab gets the bold text style and a visible indicator; an unselected one gets
 * the plain style and loses the indicator. setTabView builds the tabs from titles. Given a pager
 * adapter, it also registers an AdapterObserver that rebuilds them on each adapter change, plus an
 * ObserverDetacher that unregisters it when the tab layout leaves the window. Other methods select
 * a tab, show a tab's badge and widen tabs through reflection.
 */
package com.selrevan.video.live.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.databinding.TabBarBinding;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.utility.DensityUtils;
import com.google.android.material.tabs.TabLayout.Tab;
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener;

import java.lang.reflect.Field;
import java.util.List;

public class HeadViewMessage
    extends FrameLayout {

  /**
   * Public because AdapterObserver reaches the tab layout through it.
   */
  public TabBarBinding mBinding;

  public HeadViewMessage(Context context) {
    super(context);
    init();
  }

  public HeadViewMessage(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public HeadViewMessage(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }


  public void init() {
    mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.custom_toolbar_message_view, this, true);
  }

  /**
   * Selected and reselected tabs get the selected style; an unselected tab loses it.
   */
  private OnTabSelectedListener tabListener = new OnTabSelectedListener() {
    @Override
    public void onTabSelected(Tab tab) {
      updateTabTextView(tab, true);
    }

    @Override
    public void onTabReselected(Tab tab) {
      updateTabTextView(tab, true);
    }

    @Override
    public void onTabUnselected(Tab tab) {
      updateTabTextView(tab, false);
    }
  };

  private void updateTabTextView(Tab tab, boolean selected) {
    View customView = tab.getCustomView();
    if (customView == null) {
      return;
    }
    TextView textView = customView.findViewById(R.id.textView);
    View mView = customView.findViewById(R.id.indicatorView);
    if (textView == null) {
      return;
    }
    // Text appearance and indicator visibility change together; the tab text itself is not
    // rewritten here.
    if (selected) {
      textView.setTextAppearance(getContext(), R.style.tabTextStyleBold);
      mView.setVisibility(View.VISIBLE);
    } else {
      textView.setTextAppearance(getContext(), R.style.tabTextStyle);
      mView.setVisibility(View.GONE);
    }
  }

  public void bindWithViewPager(ViewPager mViewPager) {
    mBinding.tabLayout.setupWithViewPager(mViewPager);
    mBinding.tabLayout.addOnTabSelectedListener(tabListener);
  }

  public Tab createTab(String str) {
    Tab tab = mBinding.tabLayout.newTab();
    // Clipping is turned off on the tab's own view before the custom view goes in, so children of
    // the custom view may draw past the tab's bounds.
    setTabViewNotClipChildren(tab);
    View customView = LayoutInflater.from(getContext()).inflate(R.layout.simple_textview, null);
    TextView textView = customView.findViewById(R.id.textView);
    textView.setTextAppearance(getContext(), R.style.tabTextStyle);
    textView.setText(str);
    tab.setCustomView(customView);
    tab.setText(str);
    // The custom view is asked to span the tab's full width with its natural height.
    customView.setLayoutParams(
        new TableLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    return tab;
  }

  public void setTabViewNotClipChildren(Tab tab) {
    if (tab != null) {
      try {
        // The tab's own view is a private field, reached by reflection
        Field field = tab.getClass().getDeclaredField("view");
        field.setAccessible(true);
        Object obj = field.get(tab);
        if (obj instanceof ViewGroup) {
          ((ViewGroup) obj).setClipChildren(false);
          ((ViewGroup) obj).setClipToPadding(false);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  public void setCurrentTab(int i) {
    mBinding.tabLayout.getTabAt(i).select();
  }

  /**
   * Gives each tab equal weight, zero padding, and start and end margins of i and i2 in dp.
   */
  public void setIndicatorWidth(int i, int i2) {
    // The indicator strip is a private field of TabLayout, reached by reflection
    Class aClass = mBinding.tabLayout.getClass();
    Field field = null;
    try {
      field = aClass.getDeclaredField("slidingTabIndicator");
      field.setAccessible(true);
    } catch (NoSuchFieldException e) {
      e.printStackTrace();
    }

    LinearLayout mLinearLayout = null;
    try {
      if (field != null) {
        mLinearLayout = (LinearLayout) field.get(mBinding.tabLayout);
      }
      for (int i3 = 0; i3 < mLinearLayout.getChildCount(); i3++) {
        View childAt = mLinearLayout.getChildAt(i3);
        childAt.setPadding(0, 0, 0, 0);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0,
            ViewGroup.LayoutParams.MATCH_PARENT, 1);
        layoutParams.setMarginStart(DensityUtils.dpToPx(getContext(), i));
        layoutParams.setMarginEnd(DensityUtils.dpToPx(getContext(), i2));
        childAt.setLayoutParams(layoutParams);
        childAt.invalidate();
      }
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    }
  }

  public void setTabView(List<String> list, PagerAdapter pagerAdapter) {
    if (list == null || list.size() == 0) {
      return;
    }
    // Without an adapter the tabs are built once and are not rebuilt on later changes.
    if (pagerAdapter != null) {
      AdapterObserver mDataSetObserver = new AdapterObserver(this, list);
      try {
        // Registration errors are ignored, and the detach listener is still added.
        pagerAdapter.registerDataSetObserver(mDataSetObserver);
      } catch (IllegalArgumentException | IllegalStateException illegalArgumentException) {

      }
      // Each call with an adapter registers a fresh observer and detach listener.
      mBinding.tabLayout
          .addOnAttachStateChangeListener(new ObserverDetacher(pagerAdapter, mDataSetObserver));
    }
    // Tabs are built here as well, so the strip is filled before any adapter change arrives.
    mBinding.tabLayout.removeAllTabs();
    for (String str : list) {
      mBinding.tabLayout.addTab(createTab(str));
    }
  }

  /**
   * Nothing happens before binding, for a position with no tab, or for a tab without a custom
   * view.
   */
  public void showTabBadge(int i, boolean visible) {
    if (mBinding == null) {
      return;
    }
    if (mBinding.tabLayout.getTabAt(i) == null) {
      return;
    }
    View customView = mBinding.tabLayout.getTabAt(i).getCustomView();
    if (customView == null) {
      return;
    }
    View mView = customView.findViewById(R.id.badgeImg);
    mView.setVisibility(visible ? View.VISIBLE : View.GONE);
  }
}
