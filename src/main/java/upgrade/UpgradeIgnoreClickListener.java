/*
 * "Never remind" button: finishes the callback activity and records the activity's versionCode in
 * the "versions_never_remind" string set in preferences. It then calls RxUtils.clearReminderState
 * and passes the same version to markAsIgnored. Finally it dismisses the dialog and reports the
 * ignore event.
 */
package upgrade;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.selrevan.video.live.chat.module.upgrade.MiUpgradeDialogActivity;

import app.analytics.EventReporter;
import prefs.PreferenceStore;
import runtime.internal.RxUtils;

import java.util.HashSet;
import java.util.Set;

public final class UpgradeIgnoreClickListener implements DialogInterface.OnClickListener {
    public final MiUpgradeDialogActivity activity;
    public final UpgradeDialogCallback activityRef;

    public UpgradeIgnoreClickListener(MiUpgradeDialogActivity activity, UpgradeDialogCallback activityRef) {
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
        int versionCode = activity.versionCode;

        // Remember this version so the dialog is not shown for it again
        Set versionSet = PreferenceStore.getInstance().getStringSet("versions_never_remind");
        // A missing or empty set is replaced by a fresh HashSet; a non-empty one is added to as
        // returned.
        boolean empty = versionSet == null ? true : versionSet.isEmpty();
        if (empty) {
            versionSet = new HashSet();
        }
        // Stored as a string: versionCode 42 becomes "42", so {"40"} becomes {"40","42"}, and
        // adding a code already present leaves the set unchanged.
        versionSet.add("" + versionCode);
        SharedPreferences preferences = PreferenceStore.getInstance().preferences;
        SharedPreferences.Editor editor = preferences.edit();
        // commit writes synchronously, so the set is saved before the RxUtils calls run.
        editor.putStringSet("versions_never_remind", versionSet).commit();
        RxUtils.clearReminderState();
        RxUtils.markAsIgnored(activity.versionCode);
        dialog.dismiss();
        EventReporter.reportBaseEvent("event_upgrade_dialog_ignore");
    }
}
