/*
 * A toolbar strip holding a tab layout whose tabs use an inflated text view. A selected tab's text
 * is bold in the primary color; other tabs are normal in the secondary color. bindWithViewPager
 * links the tabs to a pager and installs the listener that restyles them. setTabView replaces the
 * tabs with custom-view tabs built from titles. setIndicatorWidth reaches the tab layout's
 * internal strip by reflection to give each tab equal width and fixed side margins.
 */
package com.selrevan.video.live.chat.ui.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import app.databinding.TabsBinding;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.utility.DensityUtils;
import com.google.android.material.tabs.TabLayout.Tab;
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener;

import java.lang.reflect.Field;
import java.util.List;

public class HeadView
    extends FrameLayout {

  private TabsBinding mBinding;

  public HeadView(Context context) {
    super(context);
    init();
  }

  public HeadView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public HeadView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  private void init() {
    mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.custom_toolbar_view, this, true);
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

  /**
   * Tabs without a custom view or without the text view are left alone; otherwise the style is
   * applied and the tab's stored text is written back.
   */
  private void updateTabTextView(Tab tab, boolean selected) {
    View customView = tab.getCustomView();
    if (customView == null) {
      return;
    }
    TextView mTextView = customView.findViewById(R.id.textView);
    if (mTextView == null) {
      return;
    }
    if (selected) {
      mTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
      mTextView.setTextColor(getResources().getColor(R.color.primary_text_color));
    } else {
      mTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
      mTextView.setTextColor(getResources().getColor(R.color.secondary_text_color));
    }

    mTextView.setText(tab.getText());
  }

  public void bindWithViewPager(ViewPager mViewPager) {
    // setupWithViewPager fills the tab layout from the pager's adapter and replaces existing tabs,
    // so setTabView has to run after it for the custom-view tabs to remain.
    mBinding.tabLayout.setupWithViewPager(mViewPager);
    mBinding.tabLayout.addOnTabSelectedListener(tabListener);
  }

  private Tab createTab(String str) {
    Tab tab = mBinding.tabLayout.newTab();
    // Each tab starts in the unselected style. The text is also set on the tab itself, so
    // updateTabTextView can rewrite it.
    View customView = LayoutInflater.from(getContext()).inflate(R.layout.simple_text_view_2, null);
    TextView textView = customView.findViewById(R.id.textView);
    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    textView.setTextColor(getResources().getColor(R.color.secondary_text_color));
    textView.setText(str);
    tab.setCustomView(customView);
    tab.setText(str);
    return tab;
  }

  public void setCurrentTab(int i) {
    // The position is zero-based, in the order setTabView added the tabs.
    mBinding.tabLayout.getTabAt(i).select();
  }

  /**
   * For each tab view in the strip, padding is cleared and the width is set to 0 with weight 1, so
   * all tabs share the width equally. i and i2 become start and end margins in dp. For example, 8
   * and 8 on a 3-tab strip leaves each tab a third of the space minus 16dp.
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

  public void setTabView(List<String> list) {
    // A null or empty list leaves the current tabs untouched.
    if (list == null || list.size() == 0) {
      return;
    }
    mBinding.tabLayout.removeAllTabs();
    for (String str : list) {
      mBinding.tabLayout.addTab(createTab(str));
    }
  }

}
