/*
 * Handles message 1 on the given looper by reading the saved "self_update_info" JSON and acting on
 * it. A pending migration with a description starts the migrate flow. Otherwise a forced upgrade
 * with a version code above 13 shows the upgrade dialog.
 */
package com.selrevan.video.live.chat;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.selrevan.video.live.chat.module.upgrade.MiUpgradeIntentService;
import com.selrevan.video.live.chat.module.upgrade.UpdateInfo;

import prefs.PreferenceStore;

public final class UpdateHandler extends Handler {
    public UpdateHandler(Looper looper) {
        super(looper);
    }

    @Override // android.os.Handler
    public void handleMessage(Message message) {
        // Any other message code is ignored.
        if (message.what != 1) {
            return;
        }
        UpdateInfo fromJson = UpdateInfo.fromJson(PreferenceStore.getInstance().getString("self_update_info", null));
        if (fromJson != null) {
            UpdateInfo.ServerInfo serverInfo = fromJson.serverInfo;
            if (serverInfo != null) {
                // Migration takes priority, and returning here means no upgrade dialog is shown in
                // the same pass.
                if (fromJson.isMigrate && serverInfo.migrateDescription != null) {
                    MiUpgradeIntentService.startMigrate(MiApp.instance, serverInfo.migrateDescription, serverInfo.migrateDownUrl, serverInfo.migrateScheme, serverInfo.migratePkgName, serverInfo.migrateAppName);
                    return;
                }
                // Both conditions must hold; a version code of 13 or below, or a non-forced
                // upgrade, shows nothing.
                if (serverInfo.isForceUpgrade && serverInfo.versionCode > 13) {
                    MiUpgradeIntentService.startUpgradeDialog(MiApp.instance, serverInfo.description, serverInfo.versionCode, serverInfo.isForceUpgrade, serverInfo.downloadUrl);
                }
            }
        }
    }
}
