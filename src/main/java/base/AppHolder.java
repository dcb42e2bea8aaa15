package base;

import android.app.Application;

/**
 * Holds the application for the notification pipelines; NotifyManager creates it once.
 */
public final class AppHolder {
    public static volatile AppHolder instance;

    public final Application application;

    public AppHolder(Application application) {
        this.application = application;
    }
}
