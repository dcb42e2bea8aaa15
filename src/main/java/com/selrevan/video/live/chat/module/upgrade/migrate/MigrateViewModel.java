/*
 * Fetches a migration code from the API, keeps it in LiveData, and watches for package installs.
 * init must run first: it creates both LiveData objects and the clipboard helper, and registers a
 * receiver for package-added broadcasts. When a broadcast arrives and the package named in init
 * can be looked up, appInstalled turns true and requestMigrateCode runs. That method reuses a
 * non-empty cached code, or requests one and puts a Base64 JSON payload on the clipboard; a failed
 * request publishes an empty string. onCleared unregisters the receiver that init registered.
 */
package com.selrevan.video.live.chat.module.upgrade.migrate;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.text.TextUtils;
import android.util.Base64;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selrevan.video.live.chat.module.api.ApiProvider;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

import runtime.internal.RxUtils;
import runtime.internal.StringUtils;

public final class MigrateViewModel extends ViewModel {

    public MutableLiveData<String> migrateCodeData;

    public ClipboardHelper clipboardHelper;
    public Context context;
    public String packageName;
    public MutableLiveData<Boolean> appInstalled;

    public AppInstallReceiver appInstallReceiver;

    @Override
    public final void onCleared() {
        context.unregisterReceiver(appInstallReceiver);
    }

    public final void requestMigrateCode() {
        // migrateCodeData is created only in init, so this guard enforces the call order.
        if (migrateCodeData == null) throw new RuntimeException("Call init before");
        String migrateCode = migrateCodeData.getValue();
        // A cached non-empty code is set again so observers are notified without a new request.
        if (!TextUtils.isEmpty(migrateCode)) {
            migrateCodeData.setValue(migrateCode);
            return;

        }
        RxUtils.subscribe(ApiProvider.requestMigrate(),
                result -> {
                    VCProto.GetMigrateCodeResponse response = (VCProto.GetMigrateCodeResponse) result;
                    // Copies the migration payload to the clipboard as Base64-encoded JSON
                    JSONObject object = new JSONObject();
                    try {
                        object.put("migrateCode", response.migrateCode);
                        object.put("channel", response.channel);
                        object.put("doLogin", response.doLogin);
                        object.put("userAvatarUrl", StringUtils.currentUser().getAvatarURL());
                        object.put("userName", StringUtils.currentUser().getName());
                        object.put("packageName", packageName);
                        String json = object.toString();
                        // If UTF-8 encoding throws, encoded stays null and the clip is built with
                        // that null text.
                        String encoded = null;
                        try {
                            byte[] bytes = json.getBytes("UTF-8");
                            // Base64.DEFAULT wraps lines and appends a newline, so the clip text
                            // contains line breaks.
                            encoded = new String(Base64.encode(bytes, Base64.DEFAULT));
                        } catch (UnsupportedEncodingException e) {
                        }
                        ClipData clipData = ClipData.newPlainText("text_label", encoded);
                        clipboardHelper.clipboardManager.setPrimaryClip(clipData);
                    } catch (JSONException e) {
                    }

                    // The code is published even when building the JSON failed, because that catch
                    // only skips the clipboard step.
                    migrateCodeData.setValue(response.migrateCode);
                },
                t -> {
                    // An empty value marks failure, and because TextUtils.isEmpty is true for it,
                    // the next call requests again.
                    migrateCodeData.setValue("");
                });
    }

    public final void init(Context context, String appPackageName) {
        migrateCodeData = new MutableLiveData<>();
        appInstalled = new MutableLiveData<>();
        appInstalled.setValue(false);
        clipboardHelper = new ClipboardHelper(context);
        this.context = context;
        packageName = appPackageName;

        // The receiver is created and registered at most once per ViewModel, even if init runs
        // again.
        if (appInstallReceiver == null) {
            appInstallReceiver = new AppInstallReceiver();
            IntentFilter packageFilter = new IntentFilter();
            packageFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
            // Package broadcasts carry a package: data URI, so the filter needs this scheme to
            // match them.
            packageFilter.addDataScheme("package");

            this.context.registerReceiver(appInstallReceiver, packageFilter);
        }
    }

    public class AppInstallReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (TextUtils.equals(action, Intent.ACTION_PACKAGE_ADDED)) {
                PackageInfo packageInfo = null;
                try {
                    // The lookup uses the package name stored in init, not the one in the
                    // broadcast, so any install triggers this check; a lookup failure leaves
                    // packageInfo null.
                    packageInfo = MigrateViewModel.this.context.getPackageManager().getPackageInfo(packageName, 0);
                } catch (Exception e) {
                }

                if (packageInfo != null) {
                    appInstalled.setValue(true);
                    requestMigrateCode();
                }
            }
        }
    }
}
