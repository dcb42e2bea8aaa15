/*
 * A full-area placeholder for failed loads, a missing network or empty results, showing an icon, a
 * detail line and a retry line. Text given to setDetailText and setTryText is only stored. setType
 * later writes that text, or a per-type default when it is empty, into the bound views and picks
 * the icon. A click on the container is forwarded to the Delegate's onRetry, if one is set.
 */
package com.selrevan.video.live.chat.ui.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.databinding.ImageTextBinding6;
import com.selrevan.video.live.chat.R;


public class EmptyStateView
    extends FrameLayout {

  /**
   * Type codes accepted by setType; any other value leaves the views unchanged.
   */
  public static final int WRONG_LOAD = 1;
  public static final int WRONG_NET = 2;
  public static final int NO_DATA = 3;
  private Delegate mDelegate;
  private ImageTextBinding6 mBinding;
  private String detailTxt;
  private String tryTxt;


  public EmptyStateView(Context context) {
    super(context);
    initView();
  }

  public EmptyStateView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public EmptyStateView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initView();
  }

  private void initView() {
    // The layout is attached to this view at inflation. Its container both takes retry clicks and
    // is the part that setRetryVisibility shows or hides.
    mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_state_empty, this, true);
    mBinding.containerLayout.setOnClickListener(this::handleRetryClick);
  }

  private void handleRetryClick(View v) {
    // With no delegate set, the click is ignored.
    if (mDelegate != null) {
      mDelegate.onRetry();
    }
  }

  public void setDelegate(Delegate mDelegate) {
    this.mDelegate = mDelegate;
  }

  public void setDetailText(String detailTxt) {
    this.detailTxt = detailTxt;
  }

  public void setRetryVisibility(int visibility) {
    mBinding.containerLayout.setVisibility(visibility);
  }

  public void setTryText(String tryTxt) {
    this.tryTxt = tryTxt;
  }

  /**
   * A null or empty text is replaced by the type's default string. That default is stored back in
   * the field, where later calls find it already set.
   */
  public void setType(int type) {
    switch (type) {
      case WRONG_LOAD:
        if (TextUtils.isEmpty(detailTxt)) {
          detailTxt = getContext().getResources().getString(R.string.loaded_failed);
        }
        if (TextUtils.isEmpty(tryTxt)) {
          tryTxt = getContext().getResources().getString(R.string.try_again);
        }
        mBinding.subtitleText.setText(tryTxt);
        mBinding.titleText.setText(detailTxt);
        mBinding.iconImage.setImageResource(R.drawable.ic_load_failed);
        break;
      case WRONG_NET:
        if (TextUtils.isEmpty(detailTxt)) {
          detailTxt = getContext().getResources().getString(R.string.network_not_available);
        }
        if (TextUtils.isEmpty(tryTxt)) {
          tryTxt = getContext().getResources().getString(R.string.try_again);
        }
        mBinding.subtitleText.setText(tryTxt);
        mBinding.titleText.setText(detailTxt);
        mBinding.iconImage.setImageResource(R.drawable.ic_load_no_wifi);
        break;
      case NO_DATA:
        if (TextUtils.isEmpty(detailTxt)) {
          detailTxt = getContext().getResources().getString(R.string.no_photo_available);
        }
        if (TextUtils.isEmpty(tryTxt)) {
          tryTxt = getContext().getResources().getString(R.string.try_again);
        }
        mBinding.subtitleText.setText(tryTxt);
        mBinding.titleText.setText(detailTxt);
        mBinding.iconImage.setImageResource(R.drawable.ic_load_no_data);
        break;
    }

  }


  /**
   * Static entry to the retry path; it does the same as a click on the container.
   */
  public static void dispatchRetryClick(EmptyStateView emptyStateView, View view) {
    emptyStateView.handleRetryClick(view);
  }


  /**
   * Receives retry requests from clicks on the container.
   */
  public interface Delegate {

    void onRetry();
  }
}
