/*
 * Opens PermissionSettingsDialogFragment for a given list of permission names. When a source is
 * given, it also logs an analytics event that names that source.
 */
package permission.dialog;

import android.os.Bundle;
import app.session.SessionManager;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import app.analytics.EventReporter;

import params.EventParams;

import java.util.ArrayList;
import java.util.List;

public final class PermissionDialogHelper {
    public static void showPermissionDialog(AppCompatActivity activity, List<String> permissions,
                                            String source) {
        // Copied into an ArrayList because Bundle.putStringArrayList accepts only that type. The
        // settings dialog reads the list back under "permission" and the source under "source".
        ArrayList<String> list = new ArrayList<>(permissions);
        PermissionSettingsDialogFragment permissionSettingsDialogFragment
                = new PermissionSettingsDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("source", source);
        bundle.putStringArrayList("permission",
                list);

        permissionSettingsDialogFragment.setArguments(bundle);
        // Errors from show, such as showing after the activity's state was saved, are swallowed.
        // The show event below is still tracked for a non-empty source, whether or not the dialog
        // appeared.
        try {
            permissionSettingsDialogFragment.show(activity.getSupportFragmentManager(),
                    PermissionSettingsDialogFragment.class.getName());
        } catch (Exception e) {
        }
        if(!TextUtils.isEmpty(source)) {
            EventParams params = EventReporter.baseParams();
            params.put("jid", SessionManager.getCurrentJid());
            params.put("source", source);
            EventReporter.trackEvent("event_permission_dialog_show", params);
        }
    }
}
