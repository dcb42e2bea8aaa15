package app.call;

import com.selrevan.video.live.chat.module.billing.util.PaymentListenerHub;

/**
 * Registered with the payment hub in VideoPlayerFragment.onActivityCreated and removed in
 * onDestroy.
 */
public final class BillingCallback2 implements PaymentListenerHub.PaymentListener {
    public final VideoPlayerFragment owner;
    public BillingCallback2(VideoPlayerFragment owner) {
        this.owner = owner;

    }

    @Override
    public final void onPaymentEvent() {
        // Only touches the hub instance; there is nothing else to do here.
        PaymentListenerHub.getInstance();
    }
}
