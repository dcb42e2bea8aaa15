/*
 * Watches activity lifecycle events for the app, and only the resume and start callbacks do any
 * work. When most screens resume, it logs an event if the shared XMPP connection object is null
 * and forces a reconnect if the client is not connected and authenticated. When HomeActivity
 * starts, it posts message 1 to the app's threadHandler unless one is already pending. All other
 * callbacks do nothing.
 */
package com.selrevan.video.live.chat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.analytics.EventReporter;

import co.weldania.xmpp.XMPPManager;
import co.weldania.xmpp.XMPPReconnectionManager;

import com.selrevan.video.live.chat.module.dialog.MiConnectConflictActivity;
import com.selrevan.video.live.chat.module.dialog.MiRateSuggestionActivity;
import com.selrevan.video.live.chat.module.dialog.MiRatingActivity;
import com.selrevan.video.live.chat.module.home.HomeActivity;
import com.selrevan.video.live.chat.module.login.MiLoginActivity;
import com.selrevan.video.live.chat.module.maintanance.MaintenanceDialogActivity;
import com.selrevan.video.live.chat.module.maintanance.MaintenancePrepareDialogActivity;
import com.selrevan.video.live.chat.module.register.RegisterAgeActivity;
import com.selrevan.video.live.chat.module.register.RegisterGenderActivity;
import com.selrevan.video.live.chat.module.register.RegisterNameActivity;
import com.selrevan.video.live.chat.module.splash.MiSplashActivity;
import com.facebook.CustomTabActivity;
import com.facebook.CustomTabMainActivity;
import com.facebook.FacebookActivity;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.GoogleApiActivity;

import params.EventParams;

import app.session.SessionManager;

public final class ActivityWatcher implements Application.ActivityLifecycleCallbacks {
    /**
     * The application object; its threadHandler receives the message posted when HomeActivity
     * starts.
     */
    public final MiApp app;

    public ActivityWatcher(MiApp miApp) {
        this.app = miApp;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(Activity activity) {
        this.app.getClass();
        // Reconnect checks are skipped for login, registration, splash, rating, maintenance and
        // connect-conflict screens, and for Facebook and Google sign-in screens; every other
        // activity that resumes triggers them.
        if (!((activity instanceof FacebookActivity) || (activity instanceof RegisterGenderActivity) || (activity instanceof RegisterAgeActivity) || (activity instanceof RegisterNameActivity) || (activity instanceof MiLoginActivity) || (activity instanceof SignInHubActivity) || (activity instanceof CustomTabActivity) || (activity instanceof CustomTabMainActivity) || (activity instanceof MiRatingActivity) || (activity instanceof GoogleApiActivity) || (activity instanceof MiSplashActivity) || (activity instanceof MiConnectConflictActivity) || (activity instanceof MiRateSuggestionActivity) || (activity instanceof MaintenanceDialogActivity) || (activity instanceof MaintenancePrepareDialogActivity))) {
            // Any exception from the XMPP or reporting calls is swallowed, so a failed check or
            // reconnect can never crash the resume.
            try {
                // The null-connection event is sent before the reconnect, so it records the state
                // as it was at resume time.
                if (XMPPManager.shared().getConnection() == null) {
                    // The source is the activity's simple class name, for example "HomeActivity",
                    // or an empty string when the activity is null.
                    String str = activity == null ? "" : activity.getClass().getSimpleName();
                    EventParams baseParams = EventReporter.baseParams();
                    baseParams.put("user_jid", SessionManager.getCurrentJid());
                    baseParams.put("source", str);
                    EventReporter.trackEvent("event_xmpp_connection_null", baseParams);
                }
                // Runs whether or not the event above was sent, so a reconnect is forced on every
                // qualifying resume while the client stays unauthenticated.
                if (!XMPPManager.shared().isConnectedAndAuthenticated()) {
                    XMPPReconnectionManager.share().forceDoReconnect();
                }
            } catch (Exception unused) {
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(Activity activity) {
        // Checking hasMessages(1) first means repeated starts of HomeActivity leave at most one
        // message 1 pending in the queue at a time.
        if (activity instanceof HomeActivity && !this.app.threadHandler.hasMessages(1)) {
            this.app.threadHandler.sendEmptyMessage(1);
        }
        this.app.getClass();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
        this.app.getClass();
    }
}
