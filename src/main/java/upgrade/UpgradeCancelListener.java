/*
 * Handles cancelling the upgrade dialog: finishes the hosting activity without a transition
 * animation, then reports a cancel event whether or not a callback was set.
 */
package upgrade;

import android.app.Activity;
import android.content.DialogInterface;

import com.selrevan.video.live.chat.module.upgrade.MiUpgradeDialogActivity;

import app.analytics.EventReporter;

public final class UpgradeCancelListener implements DialogInterface.OnCancelListener {
    public final UpgradeDialogCallback activityRef;

    public UpgradeCancelListener(UpgradeDialogCallback activityRef) {
        this.activityRef = activityRef;
    }

    @Override 
    public final void onCancel(DialogInterface dialog) {
        UpgradeDialogCallback callback = this.activityRef;
        if (callback != null) {
            // The callback must be a MiUpgradeDialogActivity, or this cast throws
            // ClassCastException.
            Activity activity = (MiUpgradeDialogActivity) callback;
            activity.finish();
            // Passing 0 for both animations suppresses the exit transition.
            activity.overridePendingTransition(0, 0);
        }
        EventReporter.reportBaseEvent("event_upgrade_dialog_cancel");
    }
}
