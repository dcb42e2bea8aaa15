/*
 * Turns a payment-channels lookup result into a PaymentState for the SKU chosen at construction
 * and pushes it onto the PaymentManager's state subject.
 */
package app.billing;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.billing.model.SkuItem;
import com.selrevan.video.live.chat.utility.ResultCallback;

import io.reactivex.subjects.PublishSubject;

public final class SkuPurchaseCallback implements ResultCallback {
    public final PaymentManager presenter;
    public final SkuItem skuItem;

    public SkuPurchaseCallback(PaymentManager presenter, SkuItem skuItem) {
        this.presenter = presenter;
        this.skuItem = skuItem;
    }

    @Override
    public final void onResult(Object obj) {
        VCProto.PaymentChannelsV2Response response = (VCProto.PaymentChannelsV2Response) obj;
        PaymentManager manager = this.presenter;
        PublishSubject<PaymentManager.PaymentState> stateSubject = manager.stateSubject;
        // A completed subject can no longer deliver states, so the manager recreates it.
        if (stateSubject.hasComplete()) {
            manager.resetStateSubject();
        } else {
            // Each result on a live subject emits one state with count fixed at 1. When the
            // subject was completed, it is only reset and no state is emitted for this result.
            PaymentManager.PaymentState state = new PaymentManager.PaymentState();
            state.count = 1;
            state.item = this.skuItem;
            stateSubject.onNext(state);
        }
    }
}
