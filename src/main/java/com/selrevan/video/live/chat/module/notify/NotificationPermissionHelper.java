/*
 * Asks for the notification-posting runtime permission on Android 13 (API 33) and above, at most
 * once per helper instance, and only when it is not already granted.
 */
package com.selrevan.video.live.chat.module.notify;

import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import pub.devrel.easypermissions.EasyPermissions;

public final class NotificationPermissionHelper {
    public static NotificationPermissionHelper instance;
    /**
     * Set before the request goes out, so later calls on this instance do nothing, even when the
     * user declined.
     */
    public boolean requested = false;

    public final void requestNotificationPermission(FragmentActivity fragmentActivity) {
        if (Build.VERSION.SDK_INT >= 33 && !this.requested
                && !EasyPermissions.hasPermissions(fragmentActivity, "android.permission.POST_NOTIFICATIONS")) {
            this.requested = true;
            String[] permissionArray = new String[]{"android.permission.POST_NOTIFICATIONS"};
            EasyPermissions.requestPermissions(fragmentActivity, "", 0, permissionArray);
        }
    }
}
