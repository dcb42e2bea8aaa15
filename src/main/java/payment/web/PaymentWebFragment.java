/*
 * Web fragment for payment pages whose JavaScript bridge reaches the host through the callback
 * field. onAttach sets the callback only when the attaching context implements PaymentCallback,
 * and onDetach clears it, so bridge calls after detach are dropped. onCreateView registers a
 * PaymentJsBridge under the name callback, but only when the superclass has created a web view.
 */
package payment.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.chat.ui2.WebFragment;

public class PaymentWebFragment extends WebFragment {

  public static final int DEFAULT_FLAG = 0;

  public PaymentCallback callback;

  @Override public final void onAttach(Context context) {
    super.onAttach(context);
    if (context instanceof PaymentCallback) {
      callback = (PaymentCallback) context;
    }
  }

  @Override public final void onDetach() {
    super.onDetach();
    callback = null;
  }

  @Override @SuppressLint("JavascriptInterface") public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    if (webView != null) {
      // H5 通过 window.callback 调用 handlePaymentResult / finishPayment
      webView.addJavascriptInterface(new PaymentJsBridge(this), "callback");
    }
    return view;
  }

  @Override public final Object createJsInterface() {
    return new PaymentJsBridge(this);
  }
}
