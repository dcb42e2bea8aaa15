package app.activity;

import registry.ListenerRegistry;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/** Keeps the activity last resumed and reports starts and stops to ListenerRegistry; MiApp registers it at start. */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public static volatile Reference<Activity> currentActivity = new WeakReference<>(null);

    public static Activity current() {
        return currentActivity.get();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity.get() == activity) currentActivity = new WeakReference<>(null);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        ListenerRegistry.onActivityStarted();
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        ListenerRegistry.onActivityStopped();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }
}
