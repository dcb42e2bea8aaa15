package com.selrevan.video.live.chat.module.home;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The screens that follow the network (written for this build from HomeActivity, its one
 * listener): Home adds itself in init and leaves in onDestroy.
 */
public final class NetworkMonitor {
    public interface Listener {
        /** True once the listener's screen is gone. */
        boolean isInvalid();
    }

    private static NetworkMonitor instance;

    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    public static synchronized NetworkMonitor getInstance() {
        if (instance == null) {
            instance = new NetworkMonitor();
        }
        return instance;
    }

    public void addListener(Listener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
