package com.selrevan.video.live.chat.module.fcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.chat.MiMessageChatActivity;
import com.selrevan.video.live.chat.module.notify.NotifyAction;
import com.selrevan.video.live.chat.module.notify.NotifyTransActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A pushed missed call becomes a notification; its tap opens the chat with the caller. */
@RunWith(RobolectricTestRunner.class)
public class MiMessagingServiceTest {
    @Test
    public void aPushedMissedCallPostsANotificationWhoseTapOpensTheChat() throws Exception {
        try (AppServers servers = new AppServers()) {
            servers.openHome();
            Bundle push = new Bundle();
            push.putString("notify_action", NotifyAction.XMPP_ACTION_ANCHOR_MISSED_CALL.toString());
            push.putString("notify_caller", "anna@localhost");
            push.putString("notify_title", "Anna");
            push.putString("notify_context", "Missed call");
            Robolectric.setupService(MiMessagingService.class).onMessageReceived(new RemoteMessage(push));

            NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            Notification posted = AppServers.await(() -> shadowOf(notifications).getAllNotifications().stream().findFirst().orElse(null));
            assertEquals("Anna", shadowOf(posted).getContentTitle().toString());
            assertEquals("Missed call", shadowOf(posted).getContentText().toString());

            Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
            NotifyTransActivity trans = Robolectric.buildActivity(NotifyTransActivity.class, tap).setup().get();
            Intent chat = AppServers.nextStarted(trans);
            assertEquals(MiMessageChatActivity.class.getName(), chat.getComponent().getClassName());
            assertEquals("anna@localhost", chat.getStringExtra("TARGET_JID"));
        }
    }
}
