/*
 * Creates a payment order, hands it to an external payment app, then checks the order status and
 * shows the outcome. init requests the order through ApiProvider, bound to the activity lifecycle,
 * with PaymentResultHandler and CallbackDispatcher as its callbacks. The app's answer arrives in
 * onActivityResult for request code 11, where its query-string response is copied into
 * resultBundle. A return through onResume without that callback checks with the result code "-2"
 * instead. Both paths go through requestOrderStatus, and showResult sends the result and picks one
 * of three dialogs.
 */
package com.selrevan.video.live.chat.module.billing.ui.intent;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.base.MiVideoChatActivity;
import com.selrevan.video.live.chat.module.api.ApiCallbacks;
import com.selrevan.video.live.chat.module.api.ApiProvider;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.billing.util.BillingManager;
import com.selrevan.video.live.chat.utility.UIHelper;
import com.google.gson.JsonObject;

import java.util.HashMap;

import app.databinding.SingleWidgetBinding;
import app.analytics.EventReporter;
import app.billing2.PaymentHandler;
import app.billing3.CallbackDispatcher;
import app.payment.ui.ConfirmDialog;
import app.payment.ui.PaymentDialog;
import app.payment.ui.OrderResultFragment;
import app.payment.ui.PaymentMessageDialog;
import runtime.internal.RxUtils;
import payment.PaymentIntents;
import io.reactivex.disposables.Disposable;
import params.EventParams;
import com.trello.rxlifecycle3.LifecycleTransformer;

public class IntentPaymentActivity extends MiVideoChatActivity<SingleWidgetBinding> {

    public static final int defaultFlag = 0;
    public boolean paused;
    /**
     * Must hold "orderId" before any status check runs; showResult adds "extra_result" and
     * "extra_msg" before sending it.
     */
    public Bundle resultBundle = new Bundle();
    /**
     * The status check in flight; requestOrderStatus disposes the old one before replacing it, and
     * onPause disposes it when the activity is finishing.
     */
    public Disposable orderSubscription = null;
    /**
     * Created on the first result that carries order detail and reused afterwards, so later
     * results refresh the same dialog.
     */
    public OrderResultFragment paymentDialog = null;
    public int startType = 0;
    /**
     * Cleared once a status check starts, so a later resume does not start a second one.
     */
    public boolean resumable = true;
    /**
     * Read from the "pendingTimeOut" extra, 30 when the extra is absent.
     */
    public int pendingTimeOut;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_upi_layout;
    }

    @Override
    public final void init() {
        if (getWindow() != null) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        if (getIntent() != null) {
            pendingTimeOut = getIntent().getIntExtra("pendingTimeOut", 30);
            startType = getIntent().getIntExtra("startType", 0);
        }
        binding.label.getRoot().setVisibility(View.VISIBLE);
        Bundle bundle = PaymentIntents.fromIntent(getIntent());
        String pkg = bundle.getString("package_name");
        // Ties the order request to the activity's lifetime so its callbacks stop when the
        // activity is destroyed.
        LifecycleTransformer thread = bindUntilDestroy();
        RxUtils.subscribe(ApiProvider.requestPaymentOrder(PaymentIntents.buildOrderRequest(bundle)), thread,
                new PaymentResultHandler(this, bundle, pkg),
                new CallbackDispatcher(1, this, bundle));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 11 carries the payment app's answer; without "orderId" in the bundle
        // there is nothing to check, so the result is ignored.
        if (requestCode == 11) {
            if (resultBundle == null || !resultBundle.containsKey("orderId")) {
                return;
            }
            paused = false;
            // Unlike the resume path, this records the actual activity result code.
            resultBundle.putString("extra_result_code", String.valueOf(resultCode));
            if (resultBundle == null) {
                resultBundle = new Bundle();
            }
            if (data != null) {
                String values = data.getStringExtra("response");
                if (values != null) {
                    resultBundle.putString("upi_payment_response", values);
                    // The UPI response is a query string of key=value pairs joined by '&'
                    JsonObject jsonObject = new JsonObject();
                    try {
                        // For "txnId=A1&Status=OK&flag", txnId and Status are kept; "flag" has no
                        // '=' and is dropped, "k=" splits to one part and is dropped, "a=b=c"
                        // keeps only b, and a repeated key keeps its last value.
                        String[] split = values.split("&");
                        HashMap<String, String> queryPairs = new HashMap<>();
                        for (String key : split) {
                            try {
                                String[] pair = key.split("=");
                                if (pair.length > 1) {
                                    queryPairs.put(pair[0], pair[1]);
                                }
                            } catch (Exception ignored) {
                            }
                        }
                        // Each pair goes into the bundle under its own key and into the JSON
                        // stored as "extra_result_data"; if parsing fails, the JSON holds only the
                        // pairs added before the failure, possibly none, and is still stored.
                        for (String key : queryPairs.keySet()) {
                            String val = queryPairs.get(key);
                            resultBundle.putString(key, val);
                            jsonObject.addProperty(key, val);
                        }

                    } catch (Exception ignored) {
                    }
                    resultBundle.putString("extra_result_data", jsonObject.toString());
                }
            }

            requestOrderStatus();
        }
    }

    public final void requestOrderStatus() {
        // Set before the check starts so a resume during or after it starts no other; disposing
        // the previous subscription keeps one check live at a time.
        resumable = false;
        UIHelper.dispose(orderSubscription);
        orderSubscription = PaymentHandler.verifyPayment(resultBundle,
                new TaggedCallbackDispatcher(this, 0),
                new ApiCallbacks(this, 1));
    }

    @Override
    public final void onPause() {
        super.onPause();
        paused = true;
        // Disposing only when finishing lets a check started before an ordinary pause still
        // deliver its result.
        if (isFinishing()) {
            UIHelper.dispose(orderSubscription);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A resume after a pause, before any check has started, means the user came back without a
        // result callback, so the status is checked with "-2".
        if (paused && resumable) {
            if (resultBundle == null || !resultBundle.containsKey("orderId")) {
                finish();
                return;
            }
            paused = false;
            resultBundle.putString("extra_result_code", "-2");
            requestOrderStatus();
        }
    }

    public final void showResult(String result, String message, VCProto.OrderDetail detail) {
        resultBundle.putString("extra_result", result);
        resultBundle.putString("extra_msg", message);
        // The result is sent before any dialog is chosen, so listeners get it even when no dialog
        // can be shown.
        BillingManager.getInstance().sendRechargeResult(resultBundle);
        if (binding != null) {
            binding.label.getRoot().setVisibility(View.GONE);
        }
        if (detail != null) {
            // The first result with detail creates the dialog; later ones only update its result
            // and redraw it.
            if (paymentDialog == null) {
                paymentDialog = new OrderResultFragment();
                Bundle args = new Bundle();
                args.putParcelable("order_detail", detail);
                args.putString("result", result);
                paymentDialog.setArguments(args);

                paymentDialog.listener = new IntentPaymentCallback(this);
                paymentDialog.show(getSupportFragmentManager(), "PaymentOrderDialog");
            } else {
                paymentDialog.result = result;
                paymentDialog.refreshUi();
            }
            if (resultBundle != null) {
                EventReporter.reportUpiPaymentDialogShow(resultBundle);
            }
        } else if (TextUtils.equals("success", result)) {
            // A success without order detail gets a plain message dialog.
            PaymentMessageDialog messageDialog = new PaymentMessageDialog();
            messageDialog.setArguments(new Bundle());
            messageDialog.show(getSupportFragmentManager(), "PaymentSuccess");
            if (resultBundle != null) {
                EventReporter.reportUpiPaymentDialogShow(resultBundle);
            }
        } else if (UIHelper.isValidActivity(IntentPaymentActivity.this)) {
            // Any other result without detail is shown in a cancelable confirm dialog, but only
            // while the activity is still valid.
            ConfirmDialog confirmDialog = new ConfirmDialog(IntentPaymentActivity.this,
                    new ClickDispatcher(IntentPaymentActivity.this, 0));
            IntentPaymentCancelListener cancelListener = new IntentPaymentCancelListener(IntentPaymentActivity.this);
            Dialog dlg = confirmDialog.dialog;
            if (dlg != null) {
                dlg.setOnCancelListener(cancelListener);
            }
            try {
                // Shows the dialog only if it is not already up; an exception during show is
                // ignored so the activity keeps running.
                if (dlg != null && !dlg.isShowing()) {
                    dlg.setCancelable(true);
                    dlg.show();
                    if (dlg.getWindow() != null) {
                        dlg.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    }
                }
            } catch (Exception ignored) {
            }
            if (resultBundle != null) {
                // Tracks the pending-dialog event with the base parameters plus those built from
                // resultBundle.
                EventParams map = EventReporter.baseParams();
                map.putAll(EventReporter.bundleParams(resultBundle));
                EventReporter.trackEvent("event_upi_payment_pending_dialog_show", map);
            }
        }
    }

    public final void showCreateOrderFailed() {
        Bundle params = new Bundle();
        PaymentDialog dialog = new PaymentDialog();
        dialog.setArguments(params);
        // No order exists to check, so closing this dialog ends the activity.
        dialog.listener = v -> finish();
        dialog.show(getSupportFragmentManager(), "CreateOrderFailedDialog");
    }
}
