/*
 * Lets a copy of a shared GooglePayChannel be handed out: pay and dismissProgress go to the
 * delegate, while the wrapper keeps its own context, listener and extras. Once reset clears the
 * delegate, pay reports a "base channel null" error instead.
 */
package app.billing2;

import android.content.Context;

import com.selrevan.video.live.chat.module.api.ApiCallbacks;
import com.selrevan.video.live.chat.module.billing.model.SkuItem;


/**
 * A clone that hands purchase and progress handling to a shared GooglePayChannel. Its onInit
 * is empty, so it never opens a connection of its own.
 */
public final class GooglePayChannelWrapper extends PaymentHandler {
    public GooglePayChannel delegate;

    public GooglePayChannelWrapper(Context context, app.billing.PaymentListener config, GooglePayChannel delegate) {
        super(context, config);
        this.delegate = delegate;
        // Extras are copied once at construction; later changes on either side are not shared.
        this.extras.putAll(delegate.extras);
    }

    @Override
    public final void pay(Context context, SkuItem skuItem, ApiCallbacks callback) {
        GooglePayChannel delegate = this.delegate;
        if (delegate != null) {
            delegate.pay(context, skuItem, callback);
        } else {
            super.reportError(skuItem, "base channel null", null);
        }
    }

    @Override
    public final void reset() {
        super.reset();
        this.delegate = null;
    }

    @Override
    public final PaymentHandler clone() {
        // Clones keep the same delegate, so every copy drives one underlying channel.
        return new GooglePayChannelWrapper(this.context, this.callback, this.delegate);
    }

    @Override
    public final String getChannelType() {
        return "GOOGLEPAY";
    }

    @Override
    public final void dismissProgress() {
        PaymentHandler delegate = this.delegate;
        if (delegate != null) {
            delegate.dismissProgress();
        }
    }

    @Override
    public final void onInit() {
    }
}
