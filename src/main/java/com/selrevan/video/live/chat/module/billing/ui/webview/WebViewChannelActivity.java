/*
 * Creates a payment order for the bundle passed under "extra_bundle" and drives the web checkout
 * for it. init needs a "sku" key and then requests an order through ApiProvider. onOrderCreated
 * opens WebPaymentActivity with the order page. onActivityResult for request 597 starts
 * verification when the returned bundle carries an "orderId". A failure at order creation or at
 * verification ends in sendPaymentResult, which broadcasts the outcome through BillingManager and
 * finishes. The Rx subscriptions are kept in a list and disposed in onDestroy.
 */
package com.selrevan.video.live.chat.module.billing.ui.webview;

import app.analytics.AnalyticsTracker;
import app.analytics.EventReporter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.base.MiVideoChatActivity;
import com.selrevan.video.live.chat.module.api.ApiProvider;
import com.selrevan.video.live.chat.module.billing.util.BillingManager;
import com.selrevan.video.live.chat.module.friends.FriendsTaskHandler;
import com.selrevan.video.live.chat.utility.UIHelper;

import app.databinding.ActionPairBinding;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

import app.billing.CallbackDispatcher;

import io.reactivex.disposables.Disposable;

import holder.TrackerHolder;

import java.util.ArrayList;
import java.util.List;

import payment.PaymentIntents;

import registry.TrackerRegistry;

import runtime.internal.RxUtils;

import app.session.SessionManager;

import app.billing2.PaymentHandler;

public class WebViewChannelActivity extends MiVideoChatActivity<ActionPairBinding> {
    public static final int DEFAULT_RESULT_CODE = 0;
    /**
     * Raw list of the Disposables created in init; onDestroy disposes and clears them.
     */
    public final ArrayList subscriptions = new ArrayList();
    /**
     * Bundle from "extra_bundle". init makes sure it is non-null and has "sku" before any request,
     * and onOrderCreated adds "orderId" to it.
     */
    public Bundle extraBundle;

    /**
     * Builds the bundle sent to recharge receivers. Only for "success" is "extra_currency" set to
     * "INR" and the given result merged in, so its keys can overwrite "extra_result" and
     * "extra_msg". For example, onVerifyFailed passes a bundle with "failed", and that bundle is
     * dropped, so only the two strings are sent. The screen finishes after the broadcast.
     */
    public final void sendPaymentResult(final String extraResult, final String extraMsg, final Bundle result) {

        Bundle bundle = new Bundle();
        bundle.putString("extra_result", extraResult);
        bundle.putString("extra_msg", extraMsg);
        if (TextUtils.equals(extraResult, "success")) {
            bundle.putString("extra_currency", "INR");
            if (null != result) {
                bundle.putAll(result);
            }
        }
        BillingManager.getInstance().sendRechargeResult(bundle);
        finish();
    }

    @Override
    public final void init() {

        // Removes FLAG_SECURE from the window, if there is one.
        if (getWindow() != null) {
            getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE);
        }

        Intent intent = getIntent();
        if (null != intent) {
            extraBundle = intent.getBundleExtra("extra_bundle");
        }

        // Without a bundle or a "sku", the screen closes without broadcasting any result.
        if (null == extraBundle || !extraBundle.containsKey("sku")) {
            finish();
            return;
        }

        // The binding field is cast to ActionPairBinding to reach both action bars; the status bar
        // is adjusted for the second one and the first one is made visible.
        UIHelper.fixStatusBar(((ActionPairBinding) binding).secondAction.getRoot());
        ((ActionPairBinding) binding).firstAction.getRoot().setVisibility(View.VISIBLE);
        // The order request is built from the bundle by PaymentIntents.buildOrderRequest, and the
        // response is handed to onOrderCreated; the Disposable is kept for onDestroy.
        subscriptions.add(RxUtils.subscribe(ApiProvider.requestPaymentOrder(PaymentIntents.buildOrderRequest(extraBundle)),
            null, this::onOrderCreated,
            new FriendsTaskHandler(this, 1)));
    }

    /**
     * The created order's page opens in WebPaymentActivity, which hands this screen's bundle (now
     * with the "orderId") back under request code 597 for verification. An order the server
     * refused, or one without a page, closes the screen with a failed result.
     */
    public final void onOrderCreated(VCProto.PaymentOrderResponse response) {
        // Success needs all three conditions: a non-null response, status 1 and a non-empty
        // targetURL. Anything else is reported as a failed order.
        if (response != null && response.status == 1 && !TextUtils.isEmpty(response.targetURL)) {
            extraBundle.putString("orderId", response.orderId);
            EventReporter.reportPaymentCreateOrderResult("success", null, extraBundle, null);
            // The bundle for WebPaymentActivity is built from extraBundle and the response, plus
            // "EXTRA_URL", without which that activity finishes with code 2.
            Bundle bundle = PaymentIntents.createResultBundle(extraBundle, response, null);
            bundle.putString("EXTRA_URL", response.targetURL);
            Intent intent = new Intent(this, WebPaymentActivity.class);
            intent.putExtra("extra_bundle", bundle);
            startActivityForResult(intent, 597);
        } else {
            EventReporter.reportPaymentCreateOrderResult("failed", "error response", extraBundle, null);
            sendPaymentResult("failed", "create order failed", null);
        }
    }

    /** A verify request that failed is reported and answered as a failed payment. */
    public final void onVerifyFailed(Bundle bundle, Throwable error) {
        // A null error is reported with an empty message.
        EventReporter.reportOtherPaymentPurchaseVerify("failed", "verify failed", bundle, error != null ? error.getMessage() : "");
        sendPaymentResult("failed", "exception", bundle);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.web_payment_layout;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The raw list is cast to Disposable; it holds only what init added.
        for (Disposable disposable : (ArrayList<Disposable>) subscriptions) {
            disposable.dispose();
        }
        subscriptions.clear();
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 597:
                // result code 4: the payment page was cancelled by the user
                if (resultCode == 4) {
                    // On a cancel, every non-null tracker in the registry records the screen event
                    // before verification is considered.
                    List<AnalyticsTracker> trackerList = (List<AnalyticsTracker>) ((TrackerRegistry) ((TrackerHolder) EventReporter.getTracker().timesUs).registry).trackers;
                    for (AnalyticsTracker tracker : trackerList) {
                        if (tracker != null) {
                            tracker.trackScreen("event_paytm_payments_back_tips_click_cancel");
                        }
                    }
                }
                // Verification runs for any result code, cancel included, as long as the returned
                // bundle has "orderId". It uses a CallbackDispatcher built with 3, and
                // onVerifyFailed handles errors.
                Bundle bundle = PaymentIntents.fromIntent(data);
                if (bundle.containsKey("orderId")) {
                    PaymentHandler.verifyPayment(bundle, new CallbackDispatcher(3, this, bundle), error -> onVerifyFailed(bundle, (Throwable) error));
                }
                break;
            default:
                // Other request codes return before the account refresh below.
                return;
        }

        // Account info is refreshed after every request-597 result, whether or not verification
        // started.
        SessionManager.getInstance().fetchAccountInfo(null);
    }
}
