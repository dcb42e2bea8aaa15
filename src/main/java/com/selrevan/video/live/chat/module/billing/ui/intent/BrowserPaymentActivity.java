/*
 * Hands an already created payment order to an external app, then checks the payment. init
 * rebuilds the result bundle from the intent and the "extra_create_order_resp" order response. A
 * status of 1 launches the external intent. Any other status, or a missing response, is reported
 * and sent straight to PaymentHandler.verifyPayment. A resume that follows a pause triggers
 * verification with the result code "-2", and finishWithResult sends the outcome through
 * BillingManager and closes.
 */
package com.selrevan.video.live.chat.module.billing.ui.intent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.base.MiVideoChatActivity;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.billing.util.BillingManager;

import app.databinding.SingleWidgetBinding;
import app.analytics.EventReporter;
import app.billing2.PaymentHandler;
import app.chat.callbacks.EventDispatcher;
import app.chat.handler.ActionHandler;

import payment.PaymentIntents;

public class BrowserPaymentActivity extends MiVideoChatActivity<SingleWidgetBinding> {

    public static final int defaultType = 0;

    public VCProto.PaymentOrderResponse orderResponse;
    public boolean paused;
    /**
     * Starts as an empty bundle so it is non-null before init replaces it.
     */
    public Bundle resultBundle = new Bundle();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_upi_layout;
    }

    @Override
    public final void init() {
        if (getWindow() != null) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        resultBundle = PaymentIntents.fromIntent(getIntent());
        orderResponse = getIntent().getParcelableExtra("extra_create_order_resp");

        // The label stays visible while the payment is in progress; finishWithResult hides it.
        binding.label.getRoot().setVisibility(View.VISIBLE);

        String packageName = resultBundle.getString("package_name");
        resultBundle = PaymentIntents.createResultBundle(resultBundle, orderResponse, packageName);
        if (orderResponse != null && orderResponse.status == 1) {
            Intent intent = PaymentIntents.createIntent(resultBundle, orderResponse, packageName);
            try {
                startActivity(intent);
            } catch (Exception e) {
                // A launch failure, such as no app able to handle the intent, is reported with
                // from set to "startPay" and ends the flow as failed.
                resultBundle.putString("from", "startPay");
                EventReporter.reportOtherPaymentPurchaseVerify("failed", "Launch intent APP Error", resultBundle, e.getMessage());
                finishWithResult("failed", "exception");
            }
        } else {
            resultBundle.putString("from", "upiPurchase");
            String response = orderResponse == null ? "orderResponse is null" : String.valueOf(orderResponse.status);
            EventReporter.reportOtherPaymentPurchaseVerify("failed", "Response Error ", resultBundle, response);

            PaymentHandler.verifyPayment(resultBundle,
                    new ActionHandler(this, 2),
                    new EventDispatcher(this, 4));
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Only a resume that follows a pause checks the payment; without "orderId" there is
        // nothing to check, so the activity just closes.
        if (paused) {
            if (resultBundle == null || !resultBundle.containsKey("orderId")) {
                finish();
                return;
            }
            paused = false;
            // The paused flag is cleared first so later resumes do not repeat the check;
            // resume-driven checks always carry "-2" as the result code.
            resultBundle.putString("extra_result_code", "-2");
            PaymentHandler.verifyPayment(resultBundle,
                    new ActionHandler(this, 2),
                    new EventDispatcher(this, 4));
        }
    }

    public final void finishWithResult(String result, String msg) {
        resultBundle.putString("extra_result", result);
        resultBundle.putString("extra_msg", msg);
        // Result and message travel in the bundle that BillingManager sends out, before the
        // activity closes.
        BillingManager.getInstance().sendRechargeResult(resultBundle);
        if (binding != null) {
            binding.label.getRoot().setVisibility(View.GONE);
        }
        finish();
    }

}
