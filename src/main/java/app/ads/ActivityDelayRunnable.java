package app.ads;

import android.app.Activity;

/**
 * Restarts home for the held activity through the owner's overlay when run.
 */
public final class ActivityDelayRunnable implements Runnable {
    public final WebViewCallback owner;
    public final Activity activity;

    public ActivityDelayRunnable(WebViewCallback owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void run() {
        owner.overlay.restartHome(activity);
    }
}
