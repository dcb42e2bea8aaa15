package registry;

import com.selrevan.video.live.chat.MiApp;

import java.util.ArrayList;
import java.util.List;

import app.analytics.AnalyticsTracker;
import app.analytics2.AppsFlyerTracker;
import app.analytics2.FacebookTracker;
import app.analytics2.ThinkingAnalytics;

/** The analytics backends that every reported event goes to. */
public final class TrackerRegistry {
    public final List<AnalyticsTracker> trackers = new ArrayList<>();

    public TrackerRegistry(MiApp app) {
        trackers.add(ThinkingAnalytics.getInstance(app));
        trackers.add(new FacebookTracker(app));
        AppsFlyerTracker.ensureInstance();
        trackers.add(AppsFlyerTracker.instance);
    }
}
