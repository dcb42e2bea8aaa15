/*
 * Result consumer for the refresh subscription in InvokePaymentFragment: it ignores the emitted
 * string and calls refreshViews, so the options are built once the emission is delivered.
 */
package com.selrevan.video.live.chat.module.billing.ui.intent;

public final class ResultRefreshConsumer 
implements io.reactivex.functions.Consumer {
    public final InvokePaymentFragment fragment;

    public ResultRefreshConsumer(InvokePaymentFragment invokePaymentFragment) {
        fragment = invokePaymentFragment;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        String string = (String) obj;
        int i = InvokePaymentFragment.ORDER_FLAG;
        fragment.refreshViews();
    }
}
