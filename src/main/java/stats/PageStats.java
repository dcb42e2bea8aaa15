package stats;

import android.content.Context;

import java.util.List;

import app.analytics.AnalyticsTracker;
import app.analytics.EventReporter;
import holder.TrackerHolder;
import registry.TrackerRegistry;

/** Records that a page was shown: its name goes to every registered tracker as a screen. */
public final class PageStats {
    private PageStats() {
    }

    /** Null trackers are skipped; the context is the app's, which the shared tracker is built on. */
    public static void record(Context context, String page) {
        List<AnalyticsTracker> trackers = ((TrackerRegistry) ((TrackerHolder) EventReporter.getTracker().timesUs).registry).trackers;
        for (AnalyticsTracker tracker : trackers) {
            if (tracker != null) {
                tracker.trackScreen(page);
            }
        }
    }
}
