/*
 * Dialog listener for WebViewPaymentChannel: when the payment dialog is dismissed, the web view
 * payment opens for the stored item.
 */
package app.billing2;

import com.selrevan.video.live.chat.module.billing.model.SkuItem;

public final class WebViewCallback implements PaymentHandler.PaymentListener {

    public final WebViewPaymentChannel channel;
    public final SkuItem item;

    public WebViewCallback(WebViewPaymentChannel channel, SkuItem item) {
        this.channel = channel;
        this.item = item;
    }

    @Override
    public void onConfirmed() {
    }

    /**
     * Dismissal, not confirmation, is what continues to openWebView.
     */
    @Override
    public void onDismissed() {
        this.channel.openWebView(item);
    }

}
