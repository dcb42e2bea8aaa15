/*
 * Tries a chain of config requests in order. Each failure is recorded with its elapsed time and
 * source, and the next request in the chain then runs with a fresh callback of this kind that
 * shares the failure list, the overall start time and the final callback. The first success goes
 * to the final callback, and only then are the recorded failures and the overall result sent as
 * analytics events. If every request fails, only the last error reaches the final callback and
 * nothing is reported.
 */
package app.apiconfig;

import android.os.SystemClock;

import app.analytics.EventReporter;
import app.callback.ResultCallback;
import app.config2.ServerConfig;
import app.model.TimedValue;
import params.EventParams;
import app.request.ApiRequest;
import com.selrevan.video.live.chat.utility.DensityUtils;

import java.util.List;
import java.util.Objects;

public final class ConfigRequestCallback implements ResultCallback {

    public final CallbackChain callbackChain;
    public final ApiRequest request;
    public final ResultCallback callback;
    /**
     * Shared by every attempt in one run, so it gains one record per failed request.
     */
    public final List events;
    /**
     * Start of the whole run, kept across fallbacks; attemptStartTime is reset for each request.
     */
    public final long startTime;
    public final long attemptStartTime;

    public ConfigRequestCallback(CallbackChain callbackChain, ApiRequest request, ResultCallback callback, List events, long startTime, long attemptStartTime) {
        this.callbackChain = callbackChain;
        this.request = request;
        this.callback = callback;
        this.events = events;
        this.startTime = startTime;
        this.attemptStartTime = attemptStartTime;
    }

    @Override
    public final void onError(Throwable error) {
        // Math.abs keeps the duration non-negative; e.g. an attempt started at 1000 ms that fails
        // at 1450 ms records 450.
        long duration = Math.abs(SystemClock.elapsedRealtime() - this.attemptStartTime);
        ApiRequest current = this.request;
        Objects.toString(current);
        error.toString();
        // onSuccess reads each record back with value as the source, key as the reason and
        // timestamp as the duration.
        TimedValue failure = new TimedValue(error.toString(), duration, current.getSource());
        this.events.add(failure);

        // Fall back to the next request in the chain, if there is one
        ApiRequest next = (ApiRequest) current.next;
        if (next != null) {
            List events = this.events;
            long startTime = this.startTime;
            ResultCallback callback = this.callback;
            CallbackChain chain = this.callbackChain;
            chain.getClass();
            long attemptStart = SystemClock.elapsedRealtime();
            // The next attempt gets a new attempt start time, but the same events list, overall
            // start time and final callback.
            next.execute(new ConfigRequestCallback(chain, next, callback, events, startTime, attemptStart));
        } else {
            // No request left, so only this last error is passed on; the earlier failures stay in
            // the list and are never reported.
            this.callback.onError(error);
        }
    }

    @Override
    public final void onSuccess(Object result) {
        ServerConfig config = (ServerConfig) result;
        Objects.toString(this.request);
        config.getClass();

        // The caller gets the config before any analytics are sent.
        this.callback.onSuccess(config);
        // One error event per earlier failed attempt; e.g. two failures before a success send two
        // error events, then one result event.
        for (TimedValue failure : (List<TimedValue>) this.events) {
            String source = failure.value;
            EventParams params = EventReporter.baseParams();
            params.put("source", source);
            params.put("duration", failure.timestamp);
            params.put("reason", failure.key);
            EventReporter.trackEvent("event_api_config_error", params);
        }

        // Measured from the first attempt's start, so it includes the time spent on every
        // fallback.
        long duration = Math.abs(SystemClock.elapsedRealtime() - this.startTime);
        EventParams resultParams = EventReporter.baseParams();
        resultParams.put("source", config.source);
        resultParams.put("duration", duration);
        resultParams.put("isCache", config.isCache);
        EventReporter.trackEvent("event_api_config_result", resultParams);
        String tag = DensityUtils.TAG;
    }
}
