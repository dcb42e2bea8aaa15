/*
 * Handles the server's update response. When the status is 1, it rebuilds an UpdateInfo from the
 * self-update and migrate parts and saves it as JSON under self_update_info; otherwise it keeps
 * the copy loaded from preferences. From that info it opens the migrate dialog, opens the upgrade
 * dialog, or posts a one-time upgrade notification when Google Play is installed, depending on
 * isMigrate and displayType. The ignored and notified version sets kept by RxUtils gate the
 * upgrade paths, and a posted notification adds its version to the notified set.
 */
package com.selrevan.video.live.chat.module.upgrade;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import app.analytics.EventReporter;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

import io.reactivex.functions.Consumer;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import prefs.PreferenceStore;

import runtime.internal.RxUtils;

import androidx.core.app.NotificationCompat;

public final class UpdateCheckConsumer implements Consumer<VCProto.UpdateResponse> {

    public final Context context;
    /**
     * Final and set to false by the only constructor, so instances built here never take the GCM
     * branches below.
     */
    public final boolean gcm;

    public UpdateCheckConsumer(Context context) {
        this.context = context;
        gcm = false;
    }

    @Override
    public void accept(VCProto.UpdateResponse res) throws Exception {

        Objects.toString(res);

        String jsonString = PreferenceStore.getInstance().getString("self_update_info", null);
        // Loaded before the response is checked, so a null response or a status other than 1 still
        // acts on the last saved info. fromJson returns null when nothing is stored or the stored
        // JSON lacks a required key.
        UpdateInfo updateInfo = UpdateInfo.fromJson(jsonString);

        if ((res != null) && (res.status == 1)) {
            // A status of 1 replaces the stored info entirely instead of merging into it.
            // notifyUpdate becomes true, and downloadId and downloadType start again at 0.
            updateInfo = new UpdateInfo();
            updateInfo.notifyUpdate = true;

            if (res.selfUpdate != null) {
                // updateInfo was just created, so serverInfo is null here and a new ServerInfo is
                // made.
                UpdateInfo.ServerInfo serverInfo = updateInfo.serverInfo;
                //如果已经存在,则修改
                if (serverInfo == null) {
                    serverInfo = new UpdateInfo.ServerInfo();
                }
                serverInfo.versionName = res.selfUpdate.versionName;
                serverInfo.versionCode = res.selfUpdate.versionCode;
                serverInfo.title = res.selfUpdate.title;
                serverInfo.description = res.selfUpdate.description;
                serverInfo.downloadSize = res.selfUpdate.downloadSize;
                serverInfo.downloadUrl = res.selfUpdate.downloadURL;
                serverInfo.displayType = res.selfUpdate.displayType;
                serverInfo.isForceUpgrade = res.selfUpdate.ifForceUpgrade;

                updateInfo.serverInfo = serverInfo;
            }

            updateInfo.isMigrate = res.isMigrate;
            if (res.migrateInfo != null) {
                // When selfUpdate was present, this reuses its ServerInfo, so the version fields
                // and the migrate fields end up in one object.
                UpdateInfo.ServerInfo serverInfo = updateInfo.serverInfo;
                if (serverInfo == null) {
                    serverInfo = new UpdateInfo.ServerInfo();
                }
                serverInfo.migrateAppName = res.migrateInfo.appName;
                serverInfo.migrateScheme = res.migrateInfo.schemes;
                serverInfo.migrateDownUrl = res.migrateInfo.downloadURL;
                serverInfo.migrateDescription = res.migrateInfo.description;
                serverInfo.migratePkgName = res.migrateInfo.pkgName;
                updateInfo.serverInfo = serverInfo;
            }

            PreferenceStore preferenceStore = PreferenceStore.getInstance();
            // The keys match those UpdateInfo.fromJson reads. serverInfo is left out when neither
            // part was sent, and fromJson treats that key as optional.
            JSONObject updateJson = new JSONObject();
            try {
                if (updateInfo.serverInfo != null) {
                    updateJson.put("serverInfo", UpdateInfo.ServerInfo.toJson(updateInfo.serverInfo));
                }
                updateJson.put("notifyUpdate", updateInfo.notifyUpdate);
                updateJson.put("downloadId", updateInfo.downloadId);
                updateJson.put("downloadType", updateInfo.downloadType);
                updateJson.put("jk_ismigrate", updateInfo.isMigrate);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            preferenceStore.putString("self_update_info", updateJson.toString());
        }

        if (updateInfo != null) {
            //服务端没有升级信息
            if (updateInfo.serverInfo == null) {
                return;
            }

            // With one fixed notification id, a newer upgrade notification replaces the previous
            // one instead of stacking.
            int DEFAULT_NOTIFICATION_ID = 2333;
            String PACKAGE_NAME_GOOGLE_PLAY = "com.android.vending";
            // Migration comes first: with isMigrate set and a migrate description present, the
            // migrate dialog opens and no upgrade prompt follows. With the description missing,
            // control falls through to the normal upgrade checks.
            if (updateInfo.isMigrate) {
                if (updateInfo.serverInfo.migrateDescription != null) {
                    MiUpgradeIntentService.startMigrate(this.context,
                            updateInfo.serverInfo.migrateDescription,
                            updateInfo.serverInfo.migrateDownUrl,
                            updateInfo.serverInfo.migrateScheme,
                            updateInfo.serverInfo.migratePkgName,
                            updateInfo.serverInfo.migrateAppName);
                    return;
                }
            }
            int versionCode = updateInfo.serverInfo.versionCode;

            RxUtils.getIgnoredVersions().toString();
            RxUtils.getNotifiedVersions().toString();

            // Example: a versionCode of 20 that is not in the ignored set passes. A code of 13 or
            // lower, or any code in the ignored set, shows nothing.
            if (versionCode > 13 && !RxUtils.getIgnoredVersions().contains(versionCode)) {
                //设置gcm时发送的通知消息
                if (gcm) {
                    updateInfo.serverInfo.displayType = 2;
                }
                // displayType 0 opens the dialog, 1 and 2 post a notification, and any other value
                // does nothing.
                switch (updateInfo.serverInfo.displayType) {
                    case 0: {
                        //对话框升级
                        Log.w("UpgradeDebug","对话框升级请求被验证通过!");
                        MiUpgradeIntentService.startUpgradeDialog(context,
                                updateInfo.serverInfo.description,
                                updateInfo.serverInfo.versionCode,
                                updateInfo.serverInfo.isForceUpgrade,
                                updateInfo.serverInfo.downloadUrl);
                        break;
                    }
                    case 1:
                        //有新版本提示,只弹出一次,不再提醒
                    case 2: {
                        // Each version is notified only once. After its code is in the notified
                        // set, later checks skip it.
                        if (RxUtils.getNotifiedVersions().contains(updateInfo.serverInfo.versionCode)) {
                            break;
                        }
                        Log.w("UpgradeDebug","通知升级请求被验证通过!GCM?" + gcm);
                        UpdateInfo.ServerInfo serverInfo = updateInfo.serverInfo;
                        String version = serverInfo.versionName;
                        int code = serverInfo.versionCode;
                        // A version name is needed for the title, and the code must again be above
                        // 13.
                        if (version == null || code <= 13) {
                            break;
                        }
                        String gpUrl = serverInfo.downloadUrl;
                        try {
                            // Google Play must be installed. Otherwise getPackageInfo throws
                            // NameNotFoundException, which is caught below, and nothing is posted.
                            PackageInfo packageInfo = context.getPackageManager().
                                    getPackageInfo(PACKAGE_NAME_GOOGLE_PLAY, 0);

                            if (packageInfo != null) {
                                NotificationManager notificationManager = (NotificationManager)
                                        context.getSystemService(Context.NOTIFICATION_SERVICE);
                                // Without a NotificationManager the whole accept call ends here,
                                // and the version stays unrecorded.
                                if (notificationManager == null) {
                                    return;
                                }

                                String title = context.getResources().getString(R.string.upgrade_tips_title);
                                Intent pendingIntent = RxUtils.createDownloadIntent(gpUrl);
                                // From Android 12 a PendingIntent must declare its mutability, so
                                // FLAG_IMMUTABLE is added there. FLAG_CANCEL_CURRENT cancels any
                                // earlier matching PendingIntent before creating this one.
                                PendingIntent finalContentIntent = PendingIntent.getActivity(context, 0, pendingIntent,
                                        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ?
                                                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE :
                                                PendingIntent.FLAG_CANCEL_CURRENT);

                                if (gcm) {
                                    pendingIntent.putExtra("EXTRA_NOTIFICATION_TYPE", 3);
                                } else {
                                    pendingIntent.putExtra("EXTRA_NOTIFICATION_TYPE", 1);
                                }

                                // notify notification
                                NotificationCompat.Builder notificationBuilder =
                                        new NotificationCompat.Builder(MiApp.instance.getApplicationContext(),
                                                "com.selrevan.video.live.chat");
                                //必填 ---------
                                notificationBuilder.setSmallIcon(R.drawable.default_icon_img);
                                notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(
                                        context.getResources(), R.mipmap.ic_launcher));
                                notificationBuilder.setAutoCancel(true);
                                // 必填 ------------
                                notificationBuilder.setContentTitle(title
                                        + " " + version + (gcm & false ? "(Gcm)" : ""));
                                notificationBuilder.setContentText(context.getString(R.string.upgrade_tips_text,
                                                context.getString(R.string.app_name)));
                                notificationBuilder.setContentIntent(finalContentIntent);
                                notificationManager.notify(DEFAULT_NOTIFICATION_ID,
                                        notificationBuilder.build());
                                if (gcm) {
                                    EventReporter.reportBaseEvent("event_upgrade_gcm_notification_show");
                                } else {
                                    EventReporter.reportBaseEvent("event_upgrade_notification_show");
                                }

                                //添加已通知过的版本记录
                                RxUtils.addNotifiedVersion(code);
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                        break;
                    }
                }

            }
        }

    }
}
