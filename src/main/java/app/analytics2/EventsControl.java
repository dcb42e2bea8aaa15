/*
 * Holds the BI event filter that ThinkingAnalytics applies to each event: an enabled flag and a
 * set of accepted event names, read at start from the "events_control" preferences.
 */
package app.analytics2;

import android.content.Context;

import com.selrevan.video.live.chat.MiApp;

import java.util.Set;

public final class EventsControl {
    public final AppContextHolder holder;
    /**
     * Null means every event name is accepted; volatile because the server response updates it
     * from a background thread.
     */
    public volatile Set<String> acceptedEvents;
    public volatile boolean enabled;

    public EventsControl(MiApp context) {
        holder = new AppContextHolder(context.getApplicationContext());
        acceptedEvents = holder.appContext.getSharedPreferences("events_control", Context.MODE_PRIVATE)
                .getStringSet("bi_accept_events", null);
        enabled = holder.appContext.getSharedPreferences("events_control", Context.MODE_PRIVATE)
                .getBoolean("enable_bi_events", true);
    }

    public final class AppContextHolder {
        public final Context appContext;

        public AppContextHolder(Context context) {
            appContext = context.getApplicationContext();
        }
    }
}
