/*
 * Payment handler of channel type "WEBVIEW" that runs a purchase in WebViewChannelActivity. pay
 * checks the SKU, then opens the web view either at once or after a payment dialog whose
 * WebViewCallback opens it on dismissal. clone copies the channel config, extras and fragment
 * manager, so a fallback can reconfigure the copy without touching the original handler.
 */
package app.billing2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.selrevan.video.live.chat.module.api.ApiCallbacks;
import com.selrevan.video.live.chat.module.billing.model.SkuItem;
import com.selrevan.video.live.chat.module.billing.ui.webview.WebViewChannelActivity;



public final class WebViewPaymentChannel extends PaymentHandler {

    public WebViewPaymentChannel(Context context, app.billing.PaymentListener callback) {
        super(context, callback);
    }

    @Override
    public void onInit() {

    }

    @Override
    public String getChannelType() {
        return "WEBVIEW";
    }

    @Override
    public PaymentHandler clone() {
        PaymentHandler clone = new WebViewPaymentChannel(context, callback);
        clone.setPaymentChannel(paymentChannel);
        clone.extras.putAll(this.extras);
        clone.fragmentManager = this.fragmentManager;
        return clone;
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public void pay(Context context, SkuItem skuItem, ApiCallbacks callback) {
        if (!hasProductId(skuItem)) {
            reportError(skuItem, "invalid skuItem", null);
            return;
        }
        if (!hasUserInfoPage()) {
            this.openWebView(skuItem);
        } else {
            showPaymentDialog(skuItem, new WebViewCallback(this, skuItem));
        }
    }

    public void openWebView(SkuItem skuItem) {
        // The log bundle built for this SKU travels to the activity as "extra_bundle".
        Bundle logData = buildLogBundle(skuItem, null);
        int requestCode = WebViewChannelActivity.DEFAULT_RESULT_CODE;
        // sku should present
        if (!logData.containsKey("sku")) {
            // A missing "sku" key fails loudly with a RuntimeException before any activity starts.
            throw new RuntimeException("invalid sku, please set up sku PaymentExtraKey.KEY_SKU");
        }
        Intent intent = new Intent(context, WebViewChannelActivity.class);
        intent.putExtra("extra_bundle", logData);
        context.startActivity(intent);
    }

}
