package com.selrevan.video.live.chat.module.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;

import co.weldania.core.dao.DaoCore;
import co.weldania.xmpp.ProsodyServer;
import co.weldania.xmpp.XMPPManager;
import com.selrevan.video.live.chat.R;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import models.LoginParams;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.filter.MessageTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The chat screen sends the typed text to the other user through ThreadService; blank text is not sent. */
@RunWith(RobolectricTestRunner.class)
public class MiMessageChatActivityTest {
    private static final String PASSWORD = "secret";

    @Test
    public void typedTextReachesTheOtherUserAndBlankTextIsNotSent() throws Exception {
        try (ProsodyServer server = new ProsodyServer(0, PASSWORD, "alice", "bob")) {
            DaoCore.daoSession = null;
            XMPPManager manager = XMPPManager.shared();
            manager.init(RuntimeEnvironment.getApplication());
            LoginParams params = new LoginParams();
            params.type = LoginParams.AuthType.Username;
            params.username = "alice";
            params.domain = ProsodyServer.DOMAIN;
            params.server = "127.0.0.1";
            params.port = server.port;
            params.password = PASSWORD;
            manager.authService.authenticate(params).blockingAwait(20, TimeUnit.SECONDS);
            XMPPTCPConnection bob = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                    .setXmppDomain(ProsodyServer.DOMAIN).setHost("127.0.0.1").setPort(server.port)
                    .setUsernameAndPassword("bob", PASSWORD)
                    .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).build());
            bob.connect().login();
            BlockingQueue<Message> received = new LinkedBlockingQueue<>();
            bob.addAsyncStanzaListener(stanza -> received.add((Message) stanza), MessageTypeFilter.CHAT);

            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MiMessageChatActivity.class);
            intent.putExtra("TARGET_JID", "bob@localhost");
            MiMessageChatActivity activity = Robolectric.buildActivity(MiMessageChatActivity.class, intent).setup().get();
            EditText input = activity.findViewById(R.id.input_view);

            input.setText("   ");
            activity.findViewById(R.id.close_button).performClick();
            ShadowLooper.idleMainLooper();
            assertNull(received.poll(2, TimeUnit.SECONDS));

            input.setText("hello bob");
            activity.findViewById(R.id.close_button).performClick();
            Message got = null;
            for (long end = System.currentTimeMillis() + 20000; got == null && System.currentTimeMillis() < end; ) {
                ShadowLooper.idleMainLooper();
                got = received.poll(100, TimeUnit.MILLISECONDS);
            }
            assertNotNull(got);
            assertEquals("hello bob", got.getBody());
            assertEquals("", input.getText().toString());
            bob.disconnect();
            manager.logout();
        }
    }
}
