/*
 * Records three timing points for an activity page: load start, load end and first track. Each
 * method measures the nanoseconds since startTime and posts a runnable to the activity's UI thread
 * to report it. LoadStartTrack also reads userAgent from this tracker. Each method has a pending
 * flag that it clears before measuring, so later calls skip. The post is skipped when UIHelper
 * reports the activity as invalid.
 */
package app.pager;

import android.app.Activity;

import com.selrevan.video.live.chat.utility.UIHelper;

public final class ActivityDetailTracker {

    public Activity activity;

    public long startTime;

    public String userAgent;

    public volatile boolean firstTrackPending = true;

    public ActivityDetailTracker(Activity activity) {
        this.activity = activity;
    }

    public volatile boolean loadEndPending = true;

    public volatile boolean loadStartPending = true;

    public final void trackLoadEnd() {
        if (loadEndPending) {
            loadEndPending = false;
            long consumed = System.nanoTime() - startTime;
            // Any exception while checking or posting is swallowed. The flag stays cleared, so a
            // failed report is not retried.
            try {
                if (UIHelper.isValidActivity(activity)) {
                    activity.runOnUiThread(new DurationTrackTask(consumed, 0));
                }
            } catch (Exception ignored) {
            }
        }
    }

    public final void trackLoadStart() {
        if (loadStartPending) {
            loadStartPending = false;
            long usedNanos = System.nanoTime() - startTime;
            try {
                if (UIHelper.isValidActivity(activity)) {
                    activity.runOnUiThread(new LoadStartTrack(this, usedNanos));
                }
            } catch (Exception ignored) {
            }
        }
    }

    public final void trackFirstTrack() {
        if (firstTrackPending) {
            firstTrackPending = false;
            long elapsedNanos = System.nanoTime() - startTime;
            try {
                if (UIHelper.isValidActivity(activity)) {
                    activity.runOnUiThread(new FirstTrackTrack(elapsedNanos));
                }
            } catch (Exception ignored) {
            }
        }
    }
}
