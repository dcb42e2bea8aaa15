/*
 * One callback class serves several unrelated completions. As an RxJava Consumer, accept handles a
 * payment order response (kind 0), a payment channel list response (kind 1), or a WebRTC log
 * upload response (any other kind). As a Play services OnSuccessListener, onSuccess handles face
 * detection results. target, extra and payload carry what each branch needs and are cast to fixed
 * types, so each kind must be built with matching arguments or the casts throw ClassCastException.
 */
package app.billing2;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.billing.model.SkuItem;
import com.selrevan.video.live.chat.utility.ResultCallback;
import com.google.android.gms.tasks.OnSuccessListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.live.media.LogUploadSuccessHandler;
import app.live.media.WebrtcFileLogger;

public final class TaskResultHandler implements io.reactivex.functions.Consumer, OnSuccessListener {

    /**
     * Picks the accept branch: 0 is order creation, 1 is channel loading, any other value is log
     * upload; onSuccess does not read it.
     */
    public final int kind;
    public final Object target;
    public final Object extra;
    public final Object payload;

    public TaskResultHandler(int kind, Object target, Object extra, Object payload) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.payload = payload;
    }

    @Override
    public final void accept(Object result) {
        int kind = this.kind;
        String status = "success";
        String reason = null;
        Object payload = this.payload;
        Object extra = this.extra;
        Object target = this.target;
        switch (kind) {
            case 0:
                BrowserPaymentProvider browserPaymentProvider = (BrowserPaymentProvider) target;
                Bundle bundle = (Bundle) extra;
                SkuItem skuItem = (SkuItem) payload;
                VCProto.PaymentOrderResponse paymentOrderResponse = (VCProto.PaymentOrderResponse) result;
                // The progress dialog is closed first so it goes away on both the success and the
                // failure path.
                browserPaymentProvider.dismissProgress();
                final app.billing.PaymentListener paymentCallback = browserPaymentProvider.callback;
                // Only status 1 counts as a created order; a null response or any other status is
                // reported as failed and shown as an error.
                if (paymentOrderResponse != null && paymentOrderResponse.status == 1) {
                    bundle.putString("orderId", paymentOrderResponse.orderId);
                    app.analytics.EventReporter.reportPaymentCreateOrderResult("success", null, bundle, null);
                    // With an intent string, installed apps are offered in a chooser, and if none
                    // are found the custom tab opens with no host adapter. Without an intent
                    // string, the custom tab opens with a ProviderHostAdapter.
                    if (!TextUtils.isEmpty(paymentOrderResponse.intentString)) {
                        ArrayList<String> resolveIntentApps = browserPaymentProvider.resolveIntentApps(browserPaymentProvider.context);
                        if (resolveIntentApps != null && !resolveIntentApps.isEmpty()) {
                            // A false result from showAppChooser is reported as a missing fragment
                            // manager.
                            if (!browserPaymentProvider.showAppChooser(resolveIntentApps, skuItem, paymentOrderResponse)) {
                                paymentCallback.showError("fragment manager null", null);
                                return;
                            }
                            return;
                        }
                        browserPaymentProvider.openCustomTab(skuItem, paymentOrderResponse, null);
                        return;
                    }
                    browserPaymentProvider.openCustomTab(skuItem, paymentOrderResponse, new ProviderHostAdapter(browserPaymentProvider));
                    return;
                }
                app.analytics.EventReporter.reportPaymentCreateOrderResult("failed", "error response", bundle, null);
                paymentCallback.showError("error response", null);
                return;
            case 1:
                app.features.PaymentChannelManager paymentChannelManager = (app.features.PaymentChannelManager) target;
                String cacheKey = (String) extra;
                ResultCallback resultCallback = (ResultCallback) payload;
                VCProto.PaymentChannelsV2Response paymentChannelsV2Response = (VCProto.PaymentChannelsV2Response) result;
                paymentChannelManager.getClass();
                // Only a status-1 response replaces the cached channels, the cache key and the
                // fetch time; on failure the earlier cache stays as it was.
                if (paymentChannelsV2Response != null && paymentChannelsV2Response.status == 1) {
                    paymentChannelManager.lastKey = cacheKey;
                    paymentChannelManager.paymentChannels = paymentChannelsV2Response;
                    paymentChannelManager.lastFetchTime = SystemClock.elapsedRealtime();
                } else {
                    if (paymentChannelsV2Response == null) {
                        reason = "null response";
                    } else {
                        reason = "invalid response";
                    }
                    status = "failed";
                }
                app.analytics.EventReporter.reportPaymentChannelLoadResult(status, reason, paymentChannelsV2Response);
                // Listeners and the result callback get the cached channels on both paths, so
                // after a failure they receive what was cached before.
                paymentChannelManager.notifyChannelListeners(paymentChannelManager.paymentChannels);
                if (resultCallback != null) {
                    resultCallback.onResult(paymentChannelManager.paymentChannels);
                    return;
                }
                return;
            default:
                LogUploadSuccessHandler logUploadSuccessHandler = (LogUploadSuccessHandler) target;
                String logKey = (String) extra;
                File file = (File) payload;
                VCProto.WebrtcLogCollectionResponse webrtcLogCollectionResponse = (VCProto.WebrtcLogCollectionResponse) result;
                logUploadSuccessHandler.getClass();
                Objects.toString(webrtcLogCollectionResponse);
                logUploadSuccessHandler.owner.getClass();
                // Cleanup order: remove the key from the logger preferences, delete the log file,
                // then remove the key from the uploading preferences with a synchronous commit.
                WebrtcFileLogger.preferences().edit().remove(logKey).apply();
                file.delete();
                MiApp.instance.getSharedPreferences("LiveLoggerUploading", 0).edit().remove(logKey).commit();
                return;
        }
    }

    /**
     * Decides whether the face is on screen. With no faceBounds, any face counts. Otherwise the
     * first face's bounding box must lie wholly inside faceBounds, and if reading it throws, any
     * face counts.
     */
    @Override
    public final void onSuccess(Object obj) {
        vision.DetectionProcessor base = (vision.DetectionProcessor) target;
        Bitmap bitmap = (Bitmap) this.extra;
        detection.DetectionResult callback = (detection.DetectionResult) this.payload;
        base.getClass();
        // The processor must be a FaceDetectionTask; any other subclass fails this cast.
        face.detection.FaceDetectionTask task = (face.detection.FaceDetectionTask) base;
        List faces = (List) obj;
        faces.size();
        Rect bounds = task.faceBounds;
        boolean inside = false;
        if (bounds == null) {
            if (faces.size() >= 1) {
                inside = true;
            }
        } else if (faces.size() >= 1) {
            try {
                Rect face = ((com.google.mlkit.vision.face.Face) faces.get(0)).getBoundingBox();
                // Example: bounds (0,0,100,100) contain a face box (10,10,50,50) but not
                // (80,80,120,120).
                inside = task.faceBounds.contains(face);
            } catch (Exception e) {
                if (faces.size() >= 1) {
                    inside = true;
                }
            }
        }
        detector.DetectionListener listener = task.faceDetectorFactory;
        // Faces go to the listener only when on screen. Otherwise it gets error code 1 with the
        // task's notOnScreenError, which also covers an empty face list. Nothing is reported when
        // the listener is null.
        if (listener != null && inside) {
            listener.onFacesDetected(bitmap, faces, callback);
        } else if (listener != null) {
            listener.onError(1, task.notOnScreenError);
        }
        // finish runs on every path, including when the listener is null.
        base.finish();
    }
}
