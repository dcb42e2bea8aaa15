package app.analytics;

import params.EventParams;

/** Reports an event that carries one parameter beside the base ones. */
public final class EventLogger {
    private EventLogger() {
    }

    public static void logEvent(String key, Object value, String eventName) {
        EventParams params = EventReporter.baseParams();
        params.put(key, value);
        EventReporter.trackEvent(eventName, params);
    }
}
