/*
 * UI-thread task that reports the first-track timing from ActivityDetailTracker as
 * event_activity_detail_first_track. The duration is truncated to whole milliseconds, e.g.
 * 2,345,678,901 ns becomes 2345.
 */
package app.pager;

import params.EventParams;

import java.util.concurrent.TimeUnit;

import app.analytics.EventReporter;

public final class FirstTrackTrack implements Runnable {
    public final long durationNanos;

    public FirstTrackTrack(long durationNanos) {
        this.durationNanos = durationNanos;
    }

    @Override
    public final void run() {
        EventParams params = EventReporter.baseParams();
        params.put("duration", TimeUnit.NANOSECONDS.toMillis(durationNanos));
        EventReporter.trackEvent("event_activity_detail_first_track", params);
    }
}
