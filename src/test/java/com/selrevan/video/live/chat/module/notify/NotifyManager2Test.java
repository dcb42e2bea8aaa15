package com.selrevan.video.live.chat.module.notify;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import co.weldania.xmpp.ProsodyServer;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.chat.MiMessageChatActivity;

import app.session.SessionManager;

import org.jivesoftware.smack.packet.StanzaBuilder;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A text from another user, with home open, posts a notification whose tap opens the chat with him. */
@RunWith(RobolectricTestRunner.class)
public class NotifyManager2Test {
    @Test
    public void aMessagePostsANotificationWhoseTapOpensTheChat() throws Exception {
        try (AppServers servers = new AppServers()) {
            servers.openHome();
            Intent chat = tapNotifiedText(servers, "bob");
            assertEquals(MiMessageChatActivity.class.getName(), chat.getComponent().getClassName());
            assertEquals("bob@" + ProsodyServer.DOMAIN, chat.getStringExtra("TARGET_JID"));
        }
    }

    /** A text from user, with home open, is notified; hands back the intent that the notification's tap starts. */
    static Intent tapNotifiedText(AppServers servers, String user) throws Exception {
        XMPPTCPConnection sender = servers.connect(user);
        sender.sendStanza(StanzaBuilder.buildMessage().to(SessionManager.getCurrentJid())
                .ofType(org.jivesoftware.smack.packet.Message.Type.chat).setBody("hi there").build());

        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = AppServers.await(() -> shadowOf(notifications).getAllNotifications().stream().findFirst().orElse(null));
        assertEquals("hi there", shadowOf(posted).getContentText().toString());

        // The tap goes through NotifyTransActivity, which opens the chat with the sender.
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        NotifyTransActivity trans = Robolectric.buildActivity(NotifyTransActivity.class, tap).setup().get();
        Intent chat = AppServers.nextStarted(trans);
        sender.disconnect();
        return chat;
    }
}
