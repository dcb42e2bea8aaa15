package com.selrevan.video.live.chat.module.notify;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.chat.ui.MyManagerFragment;
import co.weldania.xmpp.ProsodyServer;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.chat.MiMessageChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A text from the user's manager, notified and tapped, opens the chat as the manager's (MyManagerFragment). */
@RunWith(RobolectricTestRunner.class)
public class ManagerNotificationTest {
    @Test
    public void aMessageFromTheManagerOpensTheManagersChat() throws Exception {
        try (AppServers servers = new AppServers()) {
            // The server names the user's manager in her main info.
            servers.api.manager = "manager@" + ProsodyServer.DOMAIN;
            servers.openHome();
            Intent chat = NotifyManager2Test.tapNotifiedText(servers, "manager");
            MiMessageChatActivity screen = Robolectric.buildActivity(MiMessageChatActivity.class, chat).setup().get();
            assertTrue(screen.contentFragment instanceof MyManagerFragment);
        }
    }
}
