package payment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.selrevan.video.live.chat.module.api.RequestParams;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

import requests.PaymentRequests;

/**
 * The order of an intent or browser payment between the channel, the API and the payment app:
 * the log bundle a channel hands its screen, the create-order request, the result bundle that
 * verification reads and the intent that opens the payment app.
 */
public final class PaymentIntents {

    private PaymentIntents() {
    }

    /** The log bundle that the channel put on the screen's intent as "extra_data"; empty if none. */
    public static Bundle fromIntent(Intent intent) {
        Bundle bundle = intent == null ? null : intent.getBundleExtra("extra_data");
        return bundle == null ? new Bundle() : new Bundle(bundle);
    }

    /** The create-order request: the log bundle's values under their keys. */
    public static RequestParams buildOrderRequest(Bundle bundle) {
        return PaymentRequests.fromBundle(bundle);
    }

    /**
     * A copy of the log bundle with the created order's id ("orderId", what verification sends)
     * and the chosen app's package ("package_name") when they are known.
     */
    public static Bundle createResultBundle(Bundle params, VCProto.PaymentOrderResponse order, String packageName) {
        Bundle bundle = params == null ? new Bundle() : new Bundle(params);
        if (order != null && !TextUtils.isEmpty(order.orderId)) {
            bundle.putString("orderId", order.orderId);
        }
        if (!TextUtils.isEmpty(packageName)) {
            bundle.putString("package_name", packageName);
        }
        return bundle;
    }

    /**
     * Opens the order in the payment app: its intent string (a payment link such as upi://) or
     * else its target URL, in the chosen package when one is named.
     */
    public static Intent createIntent(Bundle bundle, VCProto.PaymentOrderResponse order, String packageName) {
        String link = TextUtils.isEmpty(order.intentString) ? order.targetURL : order.intentString;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        if (!TextUtils.isEmpty(packageName)) {
            intent.setPackage(packageName);
        }
        return intent;
    }
}
