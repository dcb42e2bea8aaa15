/*
 * Payment listener bound to a chat fragment. Its onPaymentEvent only fetches the
 * PaymentListenerHub instance and does not touch the stored fragment.
 */
package com.selrevan.video.live.chat.module.chat.content.user;

import com.selrevan.video.live.chat.module.billing.util.PaymentListenerHub;

public final class BillingReadyListener implements PaymentListenerHub.PaymentListener {
    public final MiMessageUserFragment fragment;

    public BillingReadyListener(MiMessageUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPaymentEvent() {
        PaymentListenerHub.getInstance();
    }
}
