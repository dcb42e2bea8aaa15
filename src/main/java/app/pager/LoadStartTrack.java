/*
 * UI-thread task that reports event_activity_detail_load_start with the elapsed time in
 * milliseconds and the tracker's userAgent. userAgent is read when the task runs, so any value
 * assigned before then is the one reported.
 */
package app.pager;

import params.EventParams;

import java.util.concurrent.TimeUnit;

import app.analytics.EventReporter;

public final class LoadStartTrack implements Runnable {
    public final ActivityDetailTracker tracker;

    public final long durationNanos;

    public LoadStartTrack(ActivityDetailTracker tracker, long durationNanos) {
        this.tracker = tracker;
        this.durationNanos = durationNanos;
    }

    @Override
    public final void run() {
        String userAgent = tracker.userAgent;
        EventParams params = EventReporter.baseParams();
        params.put("duration", TimeUnit.NANOSECONDS.toMillis(durationNanos));
        params.put("userAgent", userAgent);
        EventReporter.trackEvent("event_activity_detail_load_start", params);
    }
}
