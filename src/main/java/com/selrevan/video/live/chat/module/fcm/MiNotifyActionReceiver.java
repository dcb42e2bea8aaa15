/*
 * Handles broadcasts fired when the user taps a notification. It reads the notify_action extra and
 * opens the matching screen through the application instance. Intents without an action, without
 * extras or without notify_action are ignored. While the session is blocked only the AIHelp action
 * is honoured. Known actions open chat, anchor detail, the live call, AIHelp or nothing; any
 * unrecognised action falls back to the splash screen.
 */
package com.selrevan.video.live.chat.module.fcm;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.module.chat.MiMessageChatActivity;
import com.selrevan.video.live.chat.module.live.MiLiveActivity;
import com.selrevan.video.live.chat.module.mine.MiUserDetailActivity;
import com.selrevan.video.live.chat.module.notify.NotifyAction;
import com.selrevan.video.live.chat.module.splash.MiSplashActivity;

import app.chat.messages.ChatManager;
import support.AIHelpLauncher;
import app.session.SessionManager;

public class MiNotifyActionReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {

        if (intent == null) {
            return;
        }
        if (intent.getAction() == null) {
            return;
        }

        if (intent.getExtras() == null) {
            return;
        }

        Bundle bundle = intent.getExtras();
        String action = bundle.getString("notify_action");
        if (TextUtils.isEmpty(action)) {
            return;
        }

        // A blocked session returns here for every action, so the AIHelp launch above is the only
        // thing a blocked user can reach from a notification.
        if (SessionManager.isBlocked()) {
            if (TextUtils.equals(action, NotifyAction.ACTION_AIHELP.toString())) {
                AIHelpLauncher.launch(bundle.getString("uid"), "notification");
            }
            return;
        }

        if (TextUtils.equals(action, NotifyAction.XMPP_ACTION_MESSAGE_ADD.toString())) {
            openMessageChat(bundle);
        } else if (TextUtils.equals(action, NotifyAction.XMPP_ACTION_ANCHOR_ONLINE.toString())) {
            Context appContext = MiApp.instance;
            Intent detailIntent = new Intent(appContext, MiUserDetailActivity.class);
            // The activity is started from MiApp.instance rather than from an activity, so
            // FLAG_ACTIVITY_NEW_TASK is needed. CLEAR_TOP removes any activities above an existing
            // instance of the detail screen.
            detailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            detailIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The anchor is identified by the notify_caller extra, which is passed on as "jid".
            detailIntent.putExtra("jid", bundle.getString("notify_caller"));
            detailIntent.putExtra("source", "notification");
            detailIntent.putExtra("root", "notification");
            appContext.startActivity(detailIntent);
            if (appContext instanceof Activity) {
                ((Activity) appContext).overridePendingTransition(2130772046, 2130772055);
            }
        } else if (TextUtils.equals(action, NotifyAction.VIDEO_CHAT_CONTINUE.toString())) {
            // With an active chat session the tap returns to the live screen. Without one it
            // restarts from the splash screen.
            if (ChatManager.getInstance().activeSession != null) {
                Intent liveIntent = new Intent(MiApp.instance, MiLiveActivity.class);
                liveIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MiApp.instance.startActivity(liveIntent);
            } else {
                Context appContext = MiApp.instance;
                Intent splashIntent = new Intent(appContext, MiSplashActivity.class);
                splashIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                appContext.startActivity(splashIntent);
            }
        } else if (TextUtils.equals(action, NotifyAction.ACTION_CALL.toString())) {

        } else if (TextUtils.equals(action, NotifyAction.ACTION_AIHELP.toString())) {
            // Unlike the blocked path, this branch only runs for users who are not blocked.
            AIHelpLauncher.launch(bundle.getString("uid"), "notification");
        } else if (TextUtils.equals(action, NotifyAction.XMPP_ACTION_ANCHOR_MISSED_CALL.toString())) {
            if (ChatManager.getInstance().activeSession != null) {
                // Ignored while a call is in progress
                return;
            }
            openMessageChat(bundle);
        } else {
            // Any action that matches none of the branches above, including unknown values, opens
            // the splash screen.
            Context appContext = MiApp.instance;
            Intent splashIntent = new Intent(appContext, MiSplashActivity.class);
            splashIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appContext.startActivity(splashIntent);
        }

    }

    /**
     * Shared by the new-message and missed-call actions. The caller's jid comes from
     * notify_caller, and "notice" is set as both the source and the root.
     */
    public static void openMessageChat(Bundle bundle) {
        // The chat is flagged as a manager chat only when the notification title equals "my
        // manager", ignoring case. A missing title gives false.
        boolean isManager = "my manager".equalsIgnoreCase(bundle.getString("notify_title"));
        Context appContext = MiApp.instance;
        String caller = bundle.getString("notify_caller");
        Intent chatIntent = new Intent(appContext, MiMessageChatActivity.class);
        chatIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        chatIntent.putExtra("IS_MANAGER", isManager);
        chatIntent.putExtra("TARGET_JID", caller);
        chatIntent.putExtra("SOURCE", "notice");
        chatIntent.putExtra("root", "notice");
        appContext.startActivity(chatIntent);
    }
}
