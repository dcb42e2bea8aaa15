/*
 * Handles a click on an upgrade notification. It unwraps the intent carried in EXTRA_REAL_INTENT
 * and strips its URI grant flags. If the target passes isPublicTarget, it starts that intent as a
 * new task. Finally it reports an analytics event chosen by EXTRA_NOTIFICATION_TYPE.
 */
package com.selrevan.video.live.chat.module.upgrade;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import app.analytics.EventReporter;

public class MiNotificationOnClickReceiver extends BroadcastReceiver {


    @Override
    public final void onReceive(Context context, Intent intent) {
        Intent realIntent = intent.getParcelableExtra("EXTRA_REAL_INTENT");
        if (realIntent != null) {
            realIntent.toUri(Intent.URI_INTENT_SCHEME);
            // Clearing all four grant flags means the forwarded intent cannot pass this app's URI
            // permissions to the activity it starts.
            realIntent.setFlags(realIntent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
            // A receiver has no activity task of its own, so NEW_TASK is needed to call
            // startActivity from its context.
            realIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (isPublicTarget(context, realIntent)) {
                context.startActivity(realIntent);
            }
        }
        // Types 1 and 3 each report their own event. Type 0, which is the default when the extra
        // is missing, and any other value report nothing.
        int notificationType = intent.getIntExtra("EXTRA_NOTIFICATION_TYPE", 0);
        switch (notificationType) {
            case 1: {
                EventReporter.reportBaseEvent("event_upgrade_notification_do_upgrade");
                break;
            }
            case 3: {
                EventReporter.reportBaseEvent("event_upgrade_gcm_notification_do_upgrade");
            }
        }
    }

    /**
     * Returns true when no activity resolves, when the resolved activity is exported, or when it
     * belongs to another package. Only an unexported activity of this app is refused.
     */
    private static boolean isPublicTarget(Context context, Intent intent) {
        ActivityInfo info = intent.resolveActivityInfo(context.getPackageManager(), 0);
        if (info == null) {
            return true;
        }
        return info.exported || !context.getPackageName().equals(info.packageName);
    }

}
