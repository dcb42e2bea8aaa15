package com.selrevan.video.live.chat.module.billing.ui.webview;

import app.analytics.AnalyticsTracker;
import app.analytics.EventReporter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.mediarouter.media.h0_2;

import callbacks.CommitCallback;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.base.MiVideoChatActivity;
import com.selrevan.video.live.chat.module.api.ApiProvider;
import com.selrevan.video.live.chat.module.billing.util.BillingManager;
import com.selrevan.video.live.chat.module.friends.FriendsTaskHandler;
import com.selrevan.video.live.chat.utility.UIHelper;

import app.databinding.ActionPairBinding;

import app.billing.CallbackDispatcher;

import io.reactivex.disposables.Disposable;

import holder.ValueHolder;

import java.util.ArrayList;
import java.util.List;

import payment.PaymentIntents;

import registry.TrackerRegistry;

import runtime.internal.RxUtils;

import app.session.SessionManager;

import app.billing2.PaymentHandler;

/**
 * Requests a payment order for the SKU in the launching "extra_bundle". When the payment page
 * returns with request code 597, it verifies the order and refreshes account info.
 */
public class WebViewChannelActivity extends MiVideoChatActivity<ActionPairBinding> {
    public static final int DEFAULT_RESULT_CODE = 0;
    /**
     * Request subscriptions; all are disposed in onDestroy so their callbacks stop after the
     * activity is gone.
     */
    public final ArrayList subscriptions = new ArrayList();
    public Bundle extraBundle;

    /**
     * Currency and the extra values are attached only for "success"; any other result carries just
     * result and message. putAll runs after "INR" is set, so an "extra_currency" key in result
     * replaces it.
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

        if (getWindow() != null) {
            getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE);
        }

        Intent intent = getIntent();
        if (null != intent) {
            extraBundle = intent.getBundleExtra("extra_bundle");
        }

        // Without a "sku" the activity closes and broadcasts no recharge result.
        if (null == extraBundle || !extraBundle.containsKey("sku")) {
            finish();
            return;
        }

        UIHelper.fixStatusBar(((ActionPairBinding) binding).toolbar.getRoot());
        ((ActionPairBinding) binding).loading.getRoot().setVisibility(View.VISIBLE);
        subscriptions.add(RxUtils.subscribeWithCallbacks(ApiProvider.requestPaymentOrder(PaymentIntents.buildOrderRequest(extraBundle)),
            null, new CommitCallback(this, 3),
            new FriendsTaskHandler(this, 1)));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.action_pair;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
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
                    // Every registered tracker gets the screen event; null entries are skipped.
                    List<AnalyticsTracker> trackerList = (List<AnalyticsTracker>) ((TrackerRegistry) ((ValueHolder) EventReporter.getInstance().trackerHolder).value).trackers;
                    for (AnalyticsTracker tracker : trackerList) {
                        if (tracker != null) {
                            tracker.trackScreen("event_paytm_payments_back_tips_click_cancel");
                        }
                    }
                }
                Bundle bundle = PaymentIntents.fromIntent(data);
                // Only results carrying an "orderId" are verified, whatever the result code.
                if (bundle.containsKey("orderId")) {
                    PaymentHandler.verifyPayment(bundle, new CallbackDispatcher(3, this, bundle), new h0_2(2, this, bundle));
                }
                break;
            default:
                // Other request codes return before the account refresh.
                return;
        }

        // Runs for every request-597 result, cancelled ones included, so the balance is refreshed
        // either way.
        SessionManager.getInstance().fetchAccountInfo(null);
    }
}
