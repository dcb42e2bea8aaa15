/*
 * Handles two unrelated asynchronous results through one object whose three fields are
 * reinterpreted by each callback. As an RxJava Consumer, accept takes a created payment order,
 * stores a result bundle on the IntentPaymentActivity, reports analytics and, when the status is
 * 1, launches the UPI app intent built by PaymentIntents; otherwise it falls back to a failure
 * screen. As a CompletableOnSubscribe, subscribe writes a byte array into the ResponseCache
 * directory under a file name derived from the key, then completes. Build the object with the
 * constructor that matches the callback it will serve.
 */
package com.selrevan.video.live.chat.module.billing.ui.intent;

import android.content.Intent;
import android.os.Bundle;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.utility.ResponseCache;

import io.reactivex.functions.Consumer;

import payment.PaymentIntents;

import io.reactivex.CompletableOnSubscribe;
import io.reactivex.CompletableEmitter;

import app.analytics.EventReporter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The three fields mean different things per interface. accept expects the activity, the params
 * bundle and the UPI app. subscribe expects the cache, the data and the key.
 */
public final class PaymentResultHandler implements Consumer, CompletableOnSubscribe {
    public final Object owner;
    public final Object payload;
    public final Object extra;

    /**
     * Stores the key in extra and the bytes in payload, which are the slots subscribe reads them
     * from, so the argument order differs from the field order.
     */
    public PaymentResultHandler(ResponseCache responseCache, String key, byte[] data) {
        this.owner = responseCache;
        this.extra = key;
        this.payload = data;
    }

    /**
     * accept casts owner, payload and extra back to IntentPaymentActivity, Bundle and String, so
     * passing other types fails with a ClassCastException only when the callback runs.
     */
    public PaymentResultHandler(Object owner, Object payload, Object extra) {
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        IntentPaymentActivity intentPaymentActivity = (IntentPaymentActivity) this.owner;
        Bundle params = (Bundle) this.payload;
        String upiApp = (String) this.extra;
        VCProto.PaymentOrderResponse paymentOrderResponse = (VCProto.PaymentOrderResponse) value;
        // The result bundle is built before the status check and stored on the activity, so both
        // branches and the later verify handler in TaggedCallbackDispatcher kind 0 all write into
        // the same bundle.
        Bundle resultBundle = intentPaymentActivity.resultBundle = PaymentIntents.createResultBundle(params, paymentOrderResponse, upiApp);
        // Only a non-null response with status 1 launches payment; a null response or any other
        // status takes the create-order-failed path.
        if (paymentOrderResponse != null && paymentOrderResponse.status == 1) {
            // The order id is added to params, which the success report below receives.
            params.putString("orderId", paymentOrderResponse.orderId);
            EventReporter.reportPaymentCreateOrderResult("success", null, params, null);
            Intent createIntent = PaymentIntents.createIntent(intentPaymentActivity.resultBundle, paymentOrderResponse, upiApp);
            try {
                // A startType of 1 launches with startActivity; any other value uses
                // startActivityForResult with request code 11, and launch_type records which of
                // the two was used in the report sent just before the launch.
                if (intentPaymentActivity.startType == 1) {
                    intentPaymentActivity.resultBundle.putString("launch_type", "startActivity");
                } else {
                    intentPaymentActivity.resultBundle.putString("launch_type", "startActivityForResult");
                }
                EventReporter.reportPaymentIntentLaunch(intentPaymentActivity.resultBundle);
                if (intentPaymentActivity.startType == 1) {
                    intentPaymentActivity.startActivity(createIntent);
                } else {
                    intentPaymentActivity.startActivityForResult(createIntent, 11);
                }
            } catch (Exception e) {
                // A launch failure, such as no app being able to handle the intent, is reported
                // with from=startPay and shown as a failed result rather than being thrown back
                // into the Rx chain.
                e.printStackTrace();
                intentPaymentActivity.resultBundle.putString("from", "startPay");
                String message = e.getMessage();
                EventReporter.reportOtherPaymentPurchaseVerify("failed", "Launch UPI APP Error", intentPaymentActivity.resultBundle, message);
                intentPaymentActivity.showResult("failed", "exception", null);
            }
        } else {
            // from=upiPurchase marks this failure as coming from order creation, which separates
            // it from the startPay and paymentVerify cases.
            resultBundle.putString("from", "upiPurchase");
            EventReporter.reportPaymentCreateOrderResult("failed", "error response", params, null);
            intentPaymentActivity.showCreateOrderFailed();
        }
    }

    @Override // io.reactivex.CompletableOnSubscribe
    public final void subscribe(CompletableEmitter subscriptionEmitter) {
        ResponseCache responseCache = (ResponseCache) this.owner;
        String key = (String) this.extra;
        byte[] data = (byte[]) this.payload;
        // The file sits in the cache directory under the name from ResponseCache.keyToFileName; an
        // existing file with that name is overwritten because FileOutputStream opens it without
        // append.
        File file = new File(responseCache.cacheDir, ResponseCache.keyToFileName(key));
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(data);
            fileOutputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // closeQuietly runs whether or not the write succeeded, and the stream is still null
            // here if opening the file failed.
            ResponseCache.closeQuietly(fileOutputStream);
        }
        // Completes in every case, including after an IOException, so subscribers never receive
        // onError from this source.
        subscriptionEmitter.onComplete();
    }
}
