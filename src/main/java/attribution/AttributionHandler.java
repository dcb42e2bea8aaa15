package attribution;

import android.os.Handler;
import android.os.Looper;

import com.selrevan.video.live.chat.module.api.ApiProvider;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.billing.ui.ralnoza.RalnoZaActionHandler;

import app.analytics.EventReporter;
import errors.ErrorConsumer;
import params.EventParams;
import prefs.PreferenceStore;
import runtime.internal.RxUtils;

/**
 * Asks the server for the install attribution ("get_attribution") with the stored Adjust
 * attribution. RalnoZaActionHandler takes the answer: on success it stores the channel and the
 * next request time ("next_request", epoch seconds, -1 for never) and calls scheduleRequest; on
 * failure it calls onFailed, which retries until failures reaches retryCount.
 */
public final class AttributionHandler {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int retryCount = 10;
    public int failures;
    public String requestTag = "attribution";

    public void track(String tag) {
        requestTag = tag;
        scheduleRequest();
    }

    /** Runs the request at the stored next request time, at once when that has passed. */
    public void scheduleRequest() {
        handler.removeCallbacksAndMessages(null);
        long next = PreferenceStore.getInstance().getLong("next_request");
        if (next == -1L) return;
        long delay = next * 1000L - System.currentTimeMillis();
        if (delay > 0) {
            handler.postDelayed(this::request, delay);
        } else {
            request();
        }
    }

    public void request() {
        final String tag = requestTag;
        final String params = PreferenceStore.getInstance().getString("adjust_attribution_params");
        RxUtils.subscribe(ApiProvider.getAttributionResult(params), new RalnoZaActionHandler(2, this, tag, params), new ErrorConsumer() {
            @Override
            public void accept(Throwable error) throws Exception {
                onFailed();
                reportResult(tag, false, null, String.valueOf(error));
            }
        });
    }

    /** Each failure waits one more second before the next try. */
    public void onFailed() {
        failures++;
        if (failures < retryCount) {
            handler.postDelayed(this::request, failures * 1000L);
        }
    }

    public void reset() {
        handler.removeCallbacksAndMessages(null);
        failures = 0;
    }

    public static void reportResult(String tag, boolean success, VCProto.GetAttributionResultResponse response, String reason) {
        EventParams<Object> params = EventParams.of("source", tag, "result", success ? "Success" : "Failure");
        params.put("reason", reason);
        if (response != null) {
            params.put("media_source", response.mediaSource);
            params.put("campaign", response.campaign);
        }
        EventReporter.trackEvent("event_get_attribution_result", params);
    }
}
