/*
 * Error consumer for the refresh subscription in InvokePaymentFragment: it ignores the throwable
 * and still calls refreshViews, so the options list is built whether the emission succeeds or
 * fails.
 */
package com.selrevan.video.live.chat.module.billing.ui.intent;

public final class ErrorRefreshConsumer 
implements io.reactivex.functions.Consumer {
    public final InvokePaymentFragment fragment;

    public ErrorRefreshConsumer(InvokePaymentFragment invokePaymentFragment) {
        this.fragment = invokePaymentFragment;
    }

    @Override
    public final void accept(Object object) throws Exception {
        Throwable throwable = (Throwable)object;
        int n = InvokePaymentFragment.ORDER_FLAG;
        this.fragment.refreshViews();
    }
}
