/*
 * Optional-upgrade confirm button: in order, it finishes the callback activity, opens the download
 * intent for the activity's downloadUrl, dismisses the dialog and reports the unforced upgrade
 * event.
 */
package upgrade;

import android.app.Activity;
import android.content.DialogInterface;

import com.selrevan.video.live.chat.module.upgrade.MiUpgradeDialogActivity;

import app.analytics.EventReporter;
import runtime.internal.RxUtils;

public final class UpgradeClickListener implements DialogInterface.OnClickListener {
    public final MiUpgradeDialogActivity activity;
    public final UpgradeDialogCallback activityRef;

    public UpgradeClickListener(MiUpgradeDialogActivity activity, UpgradeDialogCallback activityRef) {
        this.activity = activity;
        this.activityRef = activityRef;
    }

    @Override 
    public final void onClick(DialogInterface dialog, int i) {
        UpgradeDialogCallback callback = this.activityRef;
        if (callback != null) {
            // The callback must be a MiUpgradeDialogActivity, or this cast throws.
            Activity callbackActivity = (MiUpgradeDialogActivity) callback;
            callbackActivity.finish();
            callbackActivity.overridePendingTransition(0, 0);
        }
        MiUpgradeDialogActivity activity = this.activity;
        // activity and activityRef are separate references, so the download starts from activity
        // even when activityRef is null.
        activity.startActivity(RxUtils.buildDownloadIntent(activity.downloadUrl));
        dialog.dismiss();
        EventReporter.reportBaseEvent("event_upgrade_dialog_do_upgrade_unforced");
    }
}
