/*
 * JavaScript-callable bridge that reads the fragment's callback at the moment of each call and
 * forwards finish and result calls to it. While the fragment is detached the callback is null, and
 * calls are ignored.
 */
package payment.web;

import android.webkit.JavascriptInterface;

public final class PaymentJsBridge {

  public final PaymentWebFragment fragment;

  public PaymentJsBridge(PaymentWebFragment fragment) {
    this.fragment = fragment;
  }

  @JavascriptInterface public void finishPayment() {
    final PaymentCallback callback = fragment.callback;
    if (callback != null) {
      callback.onPaymentFinished();
    }
  }

  @JavascriptInterface public void handlePaymentResult(boolean success) {
    final PaymentCallback callback = fragment.callback;
    if (callback != null) {
      callback.onPaymentResult();
    }
  }
}
