/*
 * Payment-event listener that VideoFragment holds one instance of, adding it to PaymentListenerHub
 * in onActivityCreated and removing it in onDestroy.
 */
package app.call;

import com.selrevan.video.live.chat.module.billing.util.PaymentListenerHub;

public final class BillingCallback implements PaymentListenerHub.PaymentListener {
    @Override
    public final void onPaymentEvent() {
        int flag = VideoFragment.NO_FLAG;
        PaymentListenerHub.getInstance().getClass();
    }
}
