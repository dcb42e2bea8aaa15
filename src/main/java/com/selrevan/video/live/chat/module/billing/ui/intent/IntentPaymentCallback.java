/*
 * Wraps an IntentPaymentActivity as an OrderResultFragment.PaymentCallback and keeps the activity
 * in a final field.
 */
package com.selrevan.video.live.chat.module.billing.ui.intent;

import app.payment.ui.OrderResultFragment;

public final class IntentPaymentCallback implements OrderResultFragment.PaymentCallback {
    public final IntentPaymentActivity activity;

    public IntentPaymentCallback(IntentPaymentActivity activity) {
        this.activity = activity;
    }
}
