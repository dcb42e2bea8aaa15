package app.pager;

import params.EventParams;

import java.util.concurrent.TimeUnit;

import app.analytics.EventReporter;

/**
 * Reports the time from tracker start to the page's load end (kind 0), truncated to milliseconds
 * like LoadStartTrack and FirstTrackTrack.
 */
public final class DurationTrackTask implements Runnable {
    public final long durationNanos;
    public final int kind;

    public DurationTrackTask(long durationNanos, int kind) {
        this.durationNanos = durationNanos;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            EventParams params = EventReporter.baseParams();
            params.put("duration", TimeUnit.NANOSECONDS.toMillis(durationNanos));
            EventReporter.trackEvent("event_activity_detail_load_end", params);
        }
    }
}
