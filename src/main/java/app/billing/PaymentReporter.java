/*
 * Sends a Google Play payment result to the server as request parameters, and holds one lazily
 * created shared instance.
 */
package app.billing;

import com.selrevan.video.live.chat.module.api.ApiProvider;
import com.selrevan.video.live.chat.module.api.RequestParams;

import io.reactivex.internal.functions.Functions;
import runtime.internal.RxUtils;

public final class PaymentReporter {

    /**
     * Holder idiom: INSTANCE is created the first time the holder class is initialised, which the
     * JVM performs once, thread-safely.
     */
    public static final class InstanceHolder {
        public static final PaymentReporter INSTANCE;

        static {
            PaymentReporter reporter = new PaymentReporter();
            INSTANCE = reporter;
        }
    }
    public String label;

    /**
     * The integer result code is sent as its decimal string, the channel name is always
     * "GOOGLEPAY", and label is sent under the eventId key.
     */
    public static void reportGooglePayment(int resultCode, String sku, String label, String payMode, String orderId, String resultMessage) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("sku", sku);
        requestParams.put("channelName", "GOOGLEPAY");
        requestParams.put("eventId", label);
        requestParams.put("pay_mode", payMode);
        requestParams.put("orderId", orderId);
        requestParams.put("result_code", String.valueOf(resultCode));
        requestParams.put("result_message", resultMessage);
        // Nothing is done with the answer, and a failed report is dropped.
        RxUtils.subscribe(ApiProvider.updatePaymentReport(requestParams), Functions.emptyConsumer(), Functions.emptyConsumer());
    }
}
