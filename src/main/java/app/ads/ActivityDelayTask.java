package app.ads;

import android.app.Activity;

/**
 * Restarts home for the held activity through the owner's overlay when run.
 */
public final class ActivityDelayTask implements Runnable {
    public final WebViewCallback owner;
    public final Activity activity;

    public ActivityDelayTask(WebViewCallback owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void run() {
        owner.overlay.restartHome(activity);
    }
}
