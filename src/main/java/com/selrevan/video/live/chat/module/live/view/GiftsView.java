/*
 * Gift panel with a coin header, a tab strip over a ViewPager fed by WidgetsFragmentAdapter, and a
 * footer countdown. reload builds a fresh adapter from the inherited fragmentManager and
 * clickListener each time. It also swaps out the tab and page listeners it added before, so
 * repeated reloads do not stack them. updateCoins can animate the shown coin count through
 * gemCountsAnimator, which destroy cancels. Taps on the counter view are reported to the recharge
 * callback.
 */
package com.selrevan.video.live.chat.module.live.view;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import app.databinding.TabPagerBinding7;
import app.material.PropCategoryData;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.dialog.DispatchClickListener;
import com.selrevan.video.live.chat.module.live.adapter.WidgetsFragmentAdapter;
import com.selrevan.video.live.chat.utility.ResultCallback;
import com.selrevan.video.live.chat.utility.UIHelper;
import com.selrevan.video.live.chat.utility.ViewAnimations;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class GiftsView extends AbsWidgetView<VCProto.VPBProp, TabPagerBinding7> {

    private WidgetsFragmentAdapter adapter;
    /**
     * Running coin animation; kept so a new update or destroy can cancel it before it writes to
     * titleView again.
     */
    private AnimatorSet gemCountsAnimator;
    /**
     * Set only through setShowRechargeView, which also applies it to the header visibility.
     */
    private boolean showRechargeView = true;
    private ResultCallback<Boolean> onRechargeClickListener;
    /**
     * The listener this view last added to the tab layout, kept so the next reload can remove it.
     */
    private TabLayout.OnTabSelectedListener tabSelectedListener;
    private ViewPager.OnPageChangeListener pageChangeListener;

    public GiftsView(Context context) {
        super(context);
    }

    public GiftsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_gifts;
    }

    @Override
    public void initView() {
        // The counter view is handled by onClick below, while footer clicks go to a
        // DispatchClickListener built with 2.
        binding.counterView.setOnClickListener(this);
        binding.footerContainer.setOnClickListener(new DispatchClickListener(2));
    }

    /**
     * Cancels any coin animation so it stops updating the title once the panel is torn down.
     */
    public void destroy() {
        if (gemCountsAnimator != null) {
            gemCountsAnimator.cancel();
            gemCountsAnimator = null;
        }
    }

    /**
     * Applies the given visibility constant to the coin header as is, e.g. View.GONE hides it.
     */
    public void isShowCoins(int visibility) {
        if (binding != null) {
            binding.headerContainer.setVisibility(visibility);
        }
    }

    /**
     * close_view hides the panel; counter_view reports true to the recharge callback if one is
     * set.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.close_view) {
            hideView();
        } else if (viewId == R.id.counter_view) {
            if (onRechargeClickListener != null) onRechargeClickListener.onResult(true);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Each call replaces the adapter, passing it the current video-view flag and click listener;
     * the data is loaded last, after the adapter is attached to the pager.
     */
    public void reload(List<PropCategoryData> propsData) {
        adapter = new WidgetsFragmentAdapter(fragmentManager);
        adapter.isVideoView(isVideoView());
        adapter.setClickListener(clickListener);
        // Links the tab layout to the pager before the adapter is set, so the tabs follow whatever
        // adapter the pager gets.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Removes the listener from the previous reload; without this, each reload would add one
        // more tab listener.
        if (tabSelectedListener != null) {
            binding.tabLayout.removeOnTabSelectedListener(tabSelectedListener);
        }
        tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener);
        binding.viewPager.setAdapter(adapter);
        // Same for the page listener, so only one stays registered however often reload runs.
        if (pageChangeListener != null) {
            binding.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
                                                      @Override
                                                      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                                      }

                                                      @Override
                                                      public void onPageSelected(int position) {
                                                          binding.viewPager.setCurrentItem(position);
                                                      }

                                                      @Override
                                                      public void onPageScrollStateChanged(int state) {

                                                      }
                                                  };
        binding.viewPager.addOnPageChangeListener(pageChangeListener);
        // The tab strip is shown only for two or more prop categories; null or a single category
        // hides it.
        binding.tabLayout.setVisibility(propsData != null && propsData.size() > 1 ? View.VISIBLE : View.GONE);
        adapter.reloadData(propsData);
    }

    /**
     * A value of 0 hides the footer; any other value is shown as plain seconds, e.g. 15 is shown
     * as "15".
     */
    public void setCountDown(long second) {
        if (second == 0) {
            binding.footerContainer.setVisibility(View.GONE);
        } else {
            binding.footerContainer.setVisibility(View.VISIBLE);
            binding.subtitleView.setText(String.valueOf(second));
        }
    }

    public void setOnRechargeClickListener(ResultCallback<Boolean> onRechargeClickListener) {
        this.onRechargeClickListener = onRechargeClickListener;
    }

    public void setShowRechargeView(boolean showRechargeView) {
        this.showRechargeView = showRechargeView;
        binding.headerContainer.setVisibility(showRechargeView ? View.VISIBLE : View.GONE);
    }

    /**
     * Does nothing when the title already shows this number. With animate, any running animation
     * is cancelled, then the title counts up or down from the shown number to coins while
     * bouncing, e.g. from 120 to 150; without animate the text is set at once.
     */
    public void updateCoins(long coins, boolean animate) {
        if (UIHelper.getTextNumber(binding.titleView) == coins) return;
        if (animate) {
            if (this.gemCountsAnimator != null) {
                this.gemCountsAnimator.cancel();
                this.gemCountsAnimator = null;
            }
            ValueAnimator valueAnimator = ViewAnimations.createValueAnimator(binding.titleView,
                    new AccelerateDecelerateInterpolator(), UIHelper.getTextNumber(binding.titleView), coins);
            ValueAnimator animator = ViewAnimations.bounceAnimator(binding.titleView);
            this.gemCountsAnimator = ViewAnimations.playTogether(valueAnimator, animator);
            this.gemCountsAnimator.start();
        } else {
            binding.titleView.setText(String.valueOf(coins));
        }
    }

    public void updateContentBg(int color) {
        if (binding != null) {
            binding.fragmentFrame.setBackgroundColor(color);
        }
    }

    /**
     * Forwards to an empty handler, so the click has no effect.
     */
    public static void ignoreClick(View v) {
        onIgnoredClick(v);
    }

    private static void onIgnoredClick(View v) {

    }

    /**
     * Height of the fragment frame, or 0 when there is no binding.
     */
    public float getContainerHeight() {
        return binding == null ? 0 : binding.fragmentFrame.getHeight();
    }
}
