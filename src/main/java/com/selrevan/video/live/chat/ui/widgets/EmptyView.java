/*
 * A status panel that starts hidden and becomes visible when one of the show methods writes an
 * icon and a message into its bound layout. showStatus picks the message from a status code and
 * can also raise a short toast. The card area forwards clicks to the listener set by setListener
 * and is shown or hidden separately as a retry target.
 */
package com.selrevan.video.live.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.databinding.CardBinding2;
import com.selrevan.video.live.chat.R;
import toast.ToastUtil;

public class EmptyView
    extends FrameLayout implements View.OnClickListener {

  /**
   * Status codes for showStatus. An unknown code changes no view, and the toast then falls back to
   * the empty text.
   */
  public static final int STATUS_NO_NETWORK = 0;
  public static final int STATUS_NO_DATA = 1;
  public static final int STATUS_LOAD_FAILED = 2;
  private CardBinding2 mBinding;
  private String emptyText;
  private OnClickListener mListener;

  public EmptyView(Context context) {
    super(context);
    init();
  }

  public EmptyView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_empty, this, true);
    // Default message for showEmptyData() and for the toast; setEmptyText replaces it.
    emptyText = getContext().getString(R.string.vip_empty_view_text);
    mBinding.cardLayout.setOnClickListener(this);
    // The panel stays hidden until a show method runs.
    setVisibility(GONE);
  }

  public void hideRetry() {
    mBinding.cardLayout.setVisibility(GONE);
  }

  @Override
  public void onClick(View v) {
    if (mListener != null) {
      mListener.onClick(v);
    }
  }

  public void setEmptyText(String emptyText) {
    this.emptyText = emptyText;
  }

  public void setListener(OnClickListener listener) {
    mListener = listener;
  }

  public void showEmptyData() {
    mBinding.titleText.setText(emptyText);
    mBinding.iconView.setImageResource(R.drawable.ic_list_empty);
    setVisibility(VISIBLE);
  }

  public void showLoadFail() {
    mBinding.titleText.setText(R.string.page_view_load_failed);
    mBinding.iconView.setImageResource(R.drawable.ic_failed);
    setVisibility(VISIBLE);
  }

  public void showNoNetWork() {
    mBinding.titleText.setText(getContext().getString(R.string.yo_error_net_work));
    mBinding.iconView.setImageResource(R.drawable.ic_no_net_work);
    setVisibility(VISIBLE);
  }

  public void showRetry() {
    mBinding.cardLayout.setVisibility(VISIBLE);
  }

  /**
   * The card is made visible first and is hidden again only for STATUS_NO_DATA with
   * hideRetryWhenEmptyData. hideStatus skips the view update but not the toast. For example,
   * (STATUS_NO_DATA, false, true, true) shows the empty icon and text, hides the card and toasts
   * the empty text.
   */
  public void showStatus(int status, boolean hideStatus, boolean showToastOnly,
      boolean hideRetryWhenEmptyData) {
    mBinding.cardLayout.setVisibility(VISIBLE);
    if (!hideStatus) {
      switch (status) {
        case STATUS_LOAD_FAILED:
          showLoadFail();
          break;
        case STATUS_NO_DATA:
          showEmptyData();
          if (hideRetryWhenEmptyData) {
            mBinding.cardLayout.setVisibility(GONE);
          }
          break;
        case STATUS_NO_NETWORK:
          showNoNetWork();
          break;
      }
    }

    if (showToastOnly) {
      String yoEmptyViewText = emptyText;
      // The no-network toast uses a different string from the one showNoNetWork puts in the view.
      if (status == STATUS_NO_NETWORK) {
        yoEmptyViewText = getContext().getString(R.string.network_not_available);
      } else if (status == STATUS_LOAD_FAILED) {
        yoEmptyViewText = getContext().getString(R.string.page_view_load_failed);
      }
      ToastUtil.makeText(Toast.LENGTH_SHORT, getContext(), yoEmptyViewText).show();
    }
  }

  /**
   * Shows the given text without changing the stored empty text, so showEmptyData() still uses the
   * old one.
   */
  public void showEmptyData(String strEmptyData) {
    mBinding.titleText.setText(strEmptyData);
    mBinding.iconView.setImageResource(R.drawable.ic_list_empty);
    setVisibility(VISIBLE);
  }


}
