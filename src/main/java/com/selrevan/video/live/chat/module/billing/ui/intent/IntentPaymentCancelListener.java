/*
 * Finishes IntentPaymentActivity when a dialog using this listener is cancelled, for example by
 * the back key or a touch outside.
 */
package com.selrevan.video.live.chat.module.billing.ui.intent;

import android.content.DialogInterface;

public final class IntentPaymentCancelListener implements DialogInterface.OnCancelListener {
    public final IntentPaymentActivity activity;

    public IntentPaymentCancelListener(IntentPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface di) {
        int defaultFlag = IntentPaymentActivity.defaultFlag;
        // Runs on each cancel; a dialog closed by dismiss without cancelling does not reach this
        // listener.
        activity.finish();
    }
}
