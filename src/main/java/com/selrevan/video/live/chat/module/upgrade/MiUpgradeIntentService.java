/*
 * Runs the update check on an IntentService worker thread and offers two static launchers for the
 * dialogs that may follow it. onHandleIntent subscribes UpdateCheckConsumer to
 * ApiProvider.requestUpdate(), with ErrorLogConsumer for errors. The consumer then calls
 * startUpgradeDialog or startMigrate. Each launcher writes the update_info_* extras that the
 * matching dialog activity reads in onCreate, so the key names must stay the same on both sides.
 */
package com.selrevan.video.live.chat.module.upgrade;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.selrevan.video.live.chat.module.api.ApiProvider;

import runtime.internal.RxUtils;

import upgrade.ErrorLogConsumer;

public class MiUpgradeIntentService extends IntentService {

    public static final int DEFAULT_INT = 0;

    static {
        new MutableLiveData<>();
    }


    /**
     * NEW_TASK is needed because callers pass a non-activity context, such as the service that
     * UpdateCheckConsumer holds.
     */
    public static void startUpgradeDialog(Context context, String description,
                                          int versionCode, boolean isForcedUpgrade,
                                          String downloadUrl) {
        Intent intent = new Intent(context, MiUpgradeDialogActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("update_info_description", description);
        intent.putExtra("update_info_version_code", versionCode);
        intent.putExtra("update_info_down_url", downloadUrl);
        intent.putExtra("update_info_isforceupgrade", isForcedUpgrade);
        context.startActivity(intent);
    }


    /**
     * Parameters arrive in a different order from the extras written. Each extra key must match
     * what MiMigrateDialogActivity reads.
     */
    public static void startMigrate(Context context, String description,
                                    String downloadUrl, String scheme,
                                    String packageName, String appName) {
        Intent intent = new Intent(context, MiMigrateDialogActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("update_info_description", description);
        intent.putExtra("update_info_down_url", downloadUrl);
        intent.putExtra("update_info_pkgname", packageName);
        intent.putExtra("update_info_scheme", scheme);
        intent.putExtra("update_info_appname", appName);
        context.startActivity(intent);
    }

    public MiUpgradeIntentService() {
        // IntentService uses this name for its worker thread.
        super("UpgradeCheck");
    }

    @Override
    public final void onHandleIntent(Intent intent) {
        try {
            // The catch covers only exceptions thrown while subscribing. Errors in the request
            // stream go to ErrorLogConsumer.
            RxUtils.subscribe(ApiProvider.requestUpdate(),
                    new UpdateCheckConsumer(this),
                    new ErrorLogConsumer());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
