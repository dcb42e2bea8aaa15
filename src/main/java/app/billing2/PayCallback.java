/*
 * Payment listener that restarts an IntentPaymentChannel's payment with the stored context, item
 * and callback once it is dismissed, while confirmation does nothing.
 */
package app.billing2;

import android.content.Context;

import com.selrevan.video.live.chat.module.api.ApiCallbacks;
import com.selrevan.video.live.chat.module.billing.model.SkuItem;

public final class PayCallback implements PaymentHandler.PaymentListener {
    public final IntentPaymentChannel owner;
    public final Context context;
    public final SkuItem item;
    public final ApiCallbacks callback;

    public PayCallback(IntentPaymentChannel owner, Context context, SkuItem item, ApiCallbacks callback) {
        this.owner = owner;
        this.context = context;
        this.item = item;
        this.callback = callback;
    }

    @Override
    public final void onDismissed() {
        // The payment is started only after dismissal, with the same arguments captured at
        // construction.
        owner.startPayment(context, item, callback);
    }

    @Override
    public final void onConfirmed() {
    }
}
