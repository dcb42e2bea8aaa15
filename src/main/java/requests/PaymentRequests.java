package requests;

import android.os.Bundle;

import com.selrevan.video.live.chat.module.api.RequestParams;

/** The payment requests' parameters, taken from the bundle that a payment flow collects. */
public final class PaymentRequests {
    private PaymentRequests() {
    }

    /** Every plain value of the bundle (text, number, flag) under its own key. */
    public static RequestParams fromBundle(Bundle bundle) {
        RequestParams params = new RequestParams();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof CharSequence || value instanceof Number || value instanceof Boolean) {
                    params.put(key, value instanceof CharSequence ? value.toString() : value);
                }
            }
        }
        return params;
    }
}
