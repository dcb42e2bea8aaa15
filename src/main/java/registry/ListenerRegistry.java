package registry;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * The listeners told when the app comes to the foreground (its first started activity) and goes to
 * the background (its last one stopped); ActivityTracker reports the activity starts and stops.
 */
public final class ListenerRegistry {
    public interface Listener {
        void onVisible();

        void onHidden();
    }

    public static final HashSet<Listener> listeners = new HashSet<>();
    private static int startedActivities;

    private ListenerRegistry() {
    }

    public static void onActivityStarted() {
        if (startedActivities++ == 0) {
            for (Listener listener : new ArrayList<>(listeners)) {
                listener.onVisible();
            }
        }
    }

    public static void onActivityStopped() {
        if (startedActivities > 0 && --startedActivities == 0) {
            for (Listener listener : new ArrayList<>(listeners)) {
                listener.onHidden();
            }
        }
    }
}
