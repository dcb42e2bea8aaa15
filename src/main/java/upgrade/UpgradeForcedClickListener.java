/*
 * Forced-upgrade button: reports the event first, then opens the download intent for the
 * activity's downloadUrl.
 */
package upgrade;

import android.content.DialogInterface;

import com.selrevan.video.live.chat.module.upgrade.MiUpgradeDialogActivity;

import app.analytics.EventReporter;
import runtime.internal.RxUtils;

public final class UpgradeForcedClickListener implements DialogInterface.OnClickListener {
    public final MiUpgradeDialogActivity activity;

    public UpgradeForcedClickListener(MiUpgradeDialogActivity activity) {
        this.activity = activity;
    }

    @Override 
    public final void onClick(DialogInterface dialog, int i) {
        EventReporter.reportBaseEvent("event_upgrade_dialog_do_upgrade_forced");
        MiUpgradeDialogActivity activity = this.activity;
        // Unlike the unforced path, nothing here dismisses the dialog or finishes an activity.
        activity.startActivity(RxUtils.buildDownloadIntent(activity.downloadUrl));
    }
}
