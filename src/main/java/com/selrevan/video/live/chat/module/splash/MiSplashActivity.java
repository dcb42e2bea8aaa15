/*
 * Decides at launch how to sign the user in. init starts a remote config fetch along the config
 * manager's callback chain. It then looks for migration JSON, first in the intent extra and
 * otherwise, when a stored flag allows it, in Base64 text on the clipboard. Without migration data
 * it either switches to the stored user or logs in fresh; with it, it reads the channel and either
 * hands off to the login screen or asks the server to migrate. Each login result comes back to
 * loginCallback, which picks the next screen using the migrating flag and then reports the
 * outcome.
 */
package com.selrevan.video.live.chat.module.splash;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Base64;

import app.analytics.EventReporter;
import app.login.ErrorToastCallback;
import app.login.LoginHelper;
import app.login.MenuItem;
import app.login.MigrateCallback;
import app.maintenance.MaintenanceStatusManager;
import prefs.PreferenceStore;
import app.session.SessionManager;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.base.MiVideoChatActivity;
import com.selrevan.video.live.chat.module.api.ApiCallback;
import com.selrevan.video.live.chat.module.api.ApiProvider;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.home.HomeActivity;
import com.selrevan.video.live.chat.module.login.MiLoginActivity;
import com.selrevan.video.live.chat.module.notify.NotifyManager2;
import com.selrevan.video.live.chat.utility.UIHelper;

import config.RemoteConfigCallback;
import config.RemoteConfigManager;

import app.apiconfig.CallbackChain;
import app.apiconfig.ConfigRequestCallback;

import app.request.ApiRequest;

import java.util.ArrayList;

import app.databinding.EmptyBinding2;

import org.json.JSONException;
import org.json.JSONObject;

public class MiSplashActivity extends MiVideoChatActivity<EmptyBinding2> {
    /**
     * Set to true only on the server-migration branch. loginCallback reads it to choose between
     * opening HomeActivity with userName and channel, or the normal guide-or-home launch.
     */
    public boolean migrating;
    public String userName;
    public String channel;
    /**
     * Starts as an empty string, and init always overwrites it with null or the JSON it found. On
     * a failed migration login it is handed back to the login screen.
     */
    public String migrateJson;
    public final ApiCallback<Void> loginCallback;

    public MiSplashActivity() {
        super();
        this.migrating = false;
        this.userName = null;
        this.channel = null;
        this.migrateJson = "";
        ApiCallback<Void> callback = new ApiCallback<Void>() {
                @Override
                public void onSuccess(Void result) {
                    // On a migration success, HomeActivity opens with NEW_TASK and CLEAR_TASK, so
                    // this and earlier activities leave the back stack. The launch extras are
                    // copied first, then userName and channel are added on top.
                    if (MiSplashActivity.this.migrating) {
                        Bundle extras;
                        if (MiSplashActivity.this.getIntent() == null) {
                            extras = null;
                        } else {
                            extras = MiSplashActivity.this.getIntent().getExtras();
                        }

                        Intent intent = new Intent(MiSplashActivity.this, HomeActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        if (extras != null) {
                            intent.putExtras(extras);
                        }

                        intent.putExtra("userName", MiSplashActivity.this.userName);
                        intent.putExtra("channel", MiSplashActivity.this.channel);
                        MiSplashActivity.this.startActivity(intent);
                        MiSplashActivity.this.finish();
                    } else {
                        UIHelper.launchGuideOrHome(MiSplashActivity.this);
                    }

                    // Success is reported against the channel stored under login_channel on both
                    // branches.
                    EventReporter.reportSigninSuccess(PreferenceStore.getInstance().getString("login_channel"));
                }

                @Override
                public void onFail(String msg) {
                    EventReporter.reportSigninFailure(PreferenceStore.getInstance().getString("login_channel"), msg);
                    // On failure the login screen is reopened: in migrate mode with the same JSON,
                    // or as a failed visitor registration. Maintenance status is then requested
                    // and this activity finishes.
                    if (MiSplashActivity.this.migrating) {
                        MiLoginActivity.startMigrate(MiSplashActivity.this, MiSplashActivity.this.migrateJson);
                    } else {
                        MiLoginActivity.start(MiSplashActivity.this, "visitor_register_failed", false);
                    }

                    MaintenanceStatusManager.getInstance().requestStatus();
                    MiSplashActivity.this.finish();
                }
            };
        // Registered once with the activity in the constructor. The same instance is reused by
        // every login path in init.
        addCallback(callback);
        this.loginCallback = callback;
    }

    @Override
    public final int getLayoutId() {
        return 2131492928;
    }

    @Override
    public final void init() {
        RemoteConfigManager.getInstance().loadConfig();
        RemoteConfigManager configManager = RemoteConfigManager.getInstance();
        RemoteConfigCallback configCallback = new RemoteConfigCallback(configManager);
        CallbackChain fetcher = configManager.dispatcher;
        // The fetch starts at the head of the dispatcher's chain. The ConfigRequestCallback gets
        // the chain, that head request, a results list and two elapsedRealtime timestamps.
        // elapsedRealtime is a monotonic clock, so wall-clock changes don't skew the timing.
        if (fetcher.head == null) {
            // Only created, never thrown: without fetchers the config fetch is skipped.
            new IllegalStateException("null fetchers!");
        } else {
            long startTime = SystemClock.elapsedRealtime();
            ArrayList results = new ArrayList<>();
            ApiRequest fetchers = fetcher.head;
            long fetchStartTime = SystemClock.elapsedRealtime();
            fetchers.execute(new ConfigRequestCallback(fetcher, fetchers, configCallback, results, startTime, fetchStartTime));
        }
        UIHelper.hideNavigationBar(this);
        NotifyManager2.cancelAll();
        String migrateJson = this.getIntent().getStringExtra("migrateJson");
        // The intent extra wins. The clipboard is only read when that extra is absent and
        // clipboard_migrate_enabled is set.
        if (migrateJson == null) {
            if (PreferenceStore.getInstance().getBoolean("clipboard_migrate_enabled")) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) this.getSystemService(
                        Context.CLIPBOARD_SERVICE);
                boolean clipDataValid = false;
                String userCode = null;
                try {
                    // Only the first item of the primary clip is used. Its text is encoded as
                    // UTF-8 and Base64-decoded, and any exception, such as an
                    // IllegalArgumentException from malformed Base64, leaves userCode null.
                    if (clipboard.hasPrimaryClip()) {
                        ClipData.Item clipItem = clipboard.getPrimaryClip().getItemAt(0);
                        if (clipItem.getText() != null) {
                            byte[] clipDataBytes = clipItem.getText().toString().getBytes("UTF-8");
                            userCode = new String(Base64.decode(clipDataBytes, Base64.DEFAULT));
                        }
                    }
                } catch (Exception ignored) {
                }

                // The decoded text counts only if it contains all three substrings: migrateCode,
                // channel and this app's package name. This is a substring test, so text that
                // passes can still fail JSON parsing below.
                if (userCode != null &&
                        userCode.contains("migrateCode") &&
                        userCode.contains("channel") &&
                        userCode.contains(MiApp.instance.getPackageName()))
                    clipDataValid = true;
                if (clipDataValid)
                    migrateJson = userCode;
                else
                    migrateJson = null;
            } else {
                migrateJson = null;
            }
        }

        this.migrateJson = migrateJson;
        if (this.migrateJson == null) {
            VCProto.UserInfo userInfo = SessionManager.getInstance().getUserInfo();
            // The new_version_login flag makes this run once per install. On that first run, a
            // valid stored user has id and vcToken blanked and saved before the isValidUser check
            // that follows.
            if (!PreferenceStore.getInstance().getBoolean("new_version_login")) {
                PreferenceStore.getInstance().putBoolean("new_version_login", true);
                if (LoginHelper.isValidUser(userInfo)) {
                    userInfo.id = "";
                    userInfo.vcToken = "";
                    SessionManager.getInstance().updateUserInfo(userInfo);
                }
            }

            boolean validUser = LoginHelper.isValidUser(userInfo);
            // The wrapper gets loginCallback and the validity result, so both the switch and the
            // fresh-login path end in the same success and failure handling.
            ErrorToastCallback errorToastCB = new ErrorToastCallback(this.loginCallback, validUser);
            if (validUser) {
                LoginHelper.switchUser(this, userInfo.jid, userInfo.vcToken, errorToastCB);
                // The return keeps a valid user from also falling through into the fresh login
                // below.
                return;
            }

            LoginHelper.loginWithCredentials(this, new MenuItem(), errorToastCB);
        } else {
            String channelName = "";
            int type = -1;
            try {
                JSONObject json = new JSONObject(MiSplashActivity.this.migrateJson);
                // optInt gives 0 when channel is missing or not numeric. Only 1, 2 and 4 map to a
                // channel name; any other value leaves it empty. For example,
                // {"channel":2,"migrateCode":"x"} sets channel to google and goes to the
                // server-migration branch with type 2 and extra "x".
                type = json.optInt("channel");
                switch (type) {
                    case 1: {
                        channelName = "facebook";
                        break;
                    }
                    case 2: {
                        channelName = "google";
                        break;
                    }
                    case 4: {
                        channelName = "visitor";
                        break;
                    }
                }
                MiSplashActivity.this.channel = channelName;

                String migrateCode = json.optString("migrateCode");
                MiSplashActivity.this.userName = json.optString("userName");
                // Channel 1 skips the server call, passes the raw JSON to the login screen and
                // leaves migrating false. Every other value, including 0 and unknown ones, sets
                // migrating and requests the migration with loginCallback behind a
                // MigrateCallback.
                switch (type) {
                    case 1: {
                        MiLoginActivity.startMigrate(MiSplashActivity.this, MiSplashActivity.this.migrateJson);
                        break;
                    }
                    default: {
                        MiSplashActivity.this.migrating = true;
                        MenuItem item = new MenuItem();
                        item.extra = migrateCode;
                        item.type = type;
                        ApiProvider.requestRealMigrate(MiSplashActivity.this.bindUntilDestroy(),
                                item, new MigrateCallback(MiSplashActivity.this, MiSplashActivity.this.loginCallback));
                        break;
                    }
                }
            } catch (JSONException e) {
                // On malformed JSON only the stack trace is printed, and init starts no login and
                // no navigation.
                e.printStackTrace();
            }
        }
    }
}
