package app.billing3;

import android.text.TextUtils;

import com.selrevan.video.live.chat.module.api.ApiProvider;
import com.selrevan.video.live.chat.module.api.RequestParams;
import com.selrevan.video.live.chat.utility.ResultCallback;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import runtime.internal.RxUtils;

/**
 * Verify the purchase token on server.
 */
public final class IabVerifier {

    /**
     * Sends one verification request and returns its subscription. With an empty sku or token no
     * request is made: callback gets null synchronously and null is returned, so callback must not
     * be null.
     */
    public static Disposable verifyPurchase(String sku,
                           String token, String skuType, String type, String sid,
                           ResultCallback callback) {
        if (!TextUtils.isEmpty(sku) && !TextUtils.isEmpty(token)) {
            RequestParams params = RequestParams.create()
                    .put("sku", sku)
                    .put("purchaseToken", token)
                    .put("type", skuType)
                    .put("source_type", type)
                    .put("sid", sid);
            return RxUtils.subscribe(
                    ApiProvider.requestIabVerify(params),
                    // the answer, null or not, goes to the callback as it is
                    (Consumer<VCProto.IABVerifyResponse>) response -> callback.onResult(response),
                    new VerifyErrorCallback(callback)
            );
        }
        // If param is invalid, we will run the callback immediately.
        callback.onResult(null);
        return null;
    }
}
