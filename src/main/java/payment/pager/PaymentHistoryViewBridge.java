/*
 * Routes web-view progress updates to the progress bar in a PaymentHistoryActivity's binding, cast
 * to WebViewBinding6. Both methods return without effect while the activity's binding is null, so
 * progress events that arrive before the layout is bound are dropped rather than throwing.
 */
package payment.pager;

import androidx.databinding.ViewDataBinding;

import app.databinding.WebViewBinding6;
import app.webview2.ProgressListener;

import com.selrevan.video.live.chat.module.paymenthistory.PaymentHistoryActivity;

public final class PaymentHistoryViewBridge implements ProgressListener {

  public final PaymentHistoryActivity activity;

  public PaymentHistoryViewBridge(PaymentHistoryActivity activity) {
    this.activity = activity;
  }

  @Override public final void setProgressVisibility(int visibility) {
    ViewDataBinding viewDataBinding = activity.binding;
    if (viewDataBinding == null) {
      return;
    }
    ((WebViewBinding6) viewDataBinding).progress.setVisibility(visibility);
  }

  @Override public final void setProgress(int progress) {
    ViewDataBinding viewDataBinding = activity.binding;
    if (viewDataBinding == null) {
      return;
    }
    ((WebViewBinding6) viewDataBinding).progress.setProgress(progress);
  }
}
