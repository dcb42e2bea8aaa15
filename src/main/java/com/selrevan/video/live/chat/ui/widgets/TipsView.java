/*
 * Overlay that shows a loading indicator, a failure view or an empty-data view, and hides itself
 * after a delay. Construction inflates the layout and enters the loading state at once. When the
 * device is offline, loading schedules a switch to the failure view after 1200 ms. One Handler
 * carries two delayed tasks, one hiding the view and one showing failure, and each state method
 * cancels whichever pending task would contradict the new state. destroy nulls the handler, and
 * the null-guarded calls then skip their handler work.
 */
package com.selrevan.video.live.chat.ui.widgets;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MultiFrameBinding;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.utility.DensityUtils;

public class TipsView
        extends FrameLayout implements View.OnClickListener {
  private MultiFrameBinding mBinding;
  private Listener mListener;
  /**
   * Built with no Looper argument, so posted tasks run on the looper of the thread that constructs
   * the view.
   */
  private Handler mHandler = new Handler();
  /**
   * Posted by hide with a 1000 ms delay; loading, showEmptyPage and destroy cancel it so a newly
   * shown state is not hidden by an earlier hide.
   */
  Runnable runnable = () -> {
    setVisibility(View.GONE);
  };
  /**
   * Posted only when loading finds no network; hide and showEmptyPage cancel it so a finished load
   * does not flip to the failure view.
   */
  Runnable timeout = () -> {
    showLoadFailView();
  };

  public TipsView(Context context) {
    super(context);
    init();
  }

  public TipsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public TipsView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  /**
   * Returns false only when offline, and in both cases also sets the title text and icon to match
   * the connection state.
   */
  private boolean checkNet() {
    boolean hasNet = true;
    if (!DensityUtils.isNetworkConnected(MiApp.instance)) {
      mBinding.titleView.setText(getContext().getString(R.string.load_error));
      mBinding.icon.setImageResource(R.drawable.ic_refresh_black_24dp);
      hasNet = false;
    } else {
      mBinding.titleView.setText(getContext().getString(R.string.reconnect));
      mBinding.icon.setImageResource(R.drawable.wheel_wifi);
    }
    return hasNet;
  }

  private void init() {
    // Full width and content height; loading() at the end of init makes the view start out visible
    // in the loading state.
    ViewGroup.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    setLayoutParams(layoutParams);
    mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.loading_layout, this, true);
    mBinding.contentLayout.setOnClickListener(this);
    loading();
  }

  private void isNeedLoad() {
    boolean hasNet = checkNet();
    if (!hasNet) {
      // When online nothing is posted, so the loading view stays until hide, showEmptyPage or
      // showLoadFailView is called.
      mHandler.postDelayed(timeout, 1200);
    }
  }

  public void destroy() {
    if (mHandler != null) {
      mHandler.removeCallbacks(runnable);
      mHandler.removeCallbacks(timeout);
      mHandler = null;
    }
  }

  public void hide() {
    if (mHandler != null) {
      mHandler.removeCallbacks(timeout);
      // A loading() call within the next 1000 ms removes this task, keeping the view visible.
      mHandler.postDelayed(runnable, 1000);
    }
  }

  public void loading() {
    if (mHandler != null) {
      mHandler.removeCallbacks(runnable);
    }
    setVisibility(View.VISIBLE);
    mBinding.failView.setVisibility(View.INVISIBLE);
    mBinding.loadingView.setVisibility(View.VISIBLE);
    isNeedLoad();
  }

  @Override
  public void onClick(View v) {
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
  }

  public void setListener(Listener listener) {
  }

  /**
   * Cancels both pending tasks so the empty page is neither hidden later nor replaced by the
   * failure view.
   */
  public void showEmptyPage(String title) {
    setVisibility(View.VISIBLE);
    if (mHandler != null) {
      mHandler.removeCallbacks(timeout);
      mHandler.removeCallbacks(runnable);
    }
    mBinding.loadingView.setVisibility(View.INVISIBLE);
    mBinding.titleView.setText(title);
    mBinding.icon.setImageResource(R.drawable.common_icon_nodata);
    mBinding.failView.setVisibility(View.VISIBLE);
  }

  /**
   * Leaves pending tasks in place, so a hide posted earlier still takes effect.
   */
  public void showLoadFailView() {
    setVisibility(View.VISIBLE);
    mBinding.failView.setVisibility(View.VISIBLE);
    mBinding.loadingView.setVisibility(View.INVISIBLE);
  }

  public interface Listener {
  }
}
