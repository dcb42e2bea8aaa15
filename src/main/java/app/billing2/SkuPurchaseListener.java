/*
 * Starts createOrder only when the user-info dialog is dismissed. Confirming does nothing, so
 * dismissal is the only path from the dialog to an order.
 */
package app.billing2;

import com.selrevan.video.live.chat.module.billing.model.SkuItem;

public final class SkuPurchaseListener implements PaymentHandler.PaymentListener {
    public final BrowserPaymentProvider owner;
    public final SkuItem skuItem;

    public SkuPurchaseListener(BrowserPaymentProvider owner, SkuItem skuItem) {
        this.owner = owner;
        this.skuItem = skuItem;
    }

    @Override
    public final void onConfirmed() {
    }

    @Override
    public final void onDismissed() {
        this.owner.createOrder(this.skuItem);
    }
}
