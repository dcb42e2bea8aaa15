package com.selrevan.video.live.chat.module.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import co.weldania.xmpp.ProsodyServer;
import app.session.SessionManager;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.chat.MiMessageChatActivity;
import com.selrevan.video.live.chat.module.notify.NotifyTransActivity;

import org.jivesoftware.smack.packet.StandardExtensionElement;
import org.jivesoftware.smack.packet.StanzaBuilder;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smackx.vcardtemp.VCardManager;
import org.jivesoftware.smackx.vcardtemp.packet.VCard;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Another user's friend request shows as a notification; its tap opens his chat, where adding him accepts it through the API. */
@RunWith(RobolectricTestRunner.class)
public class FriendRequestTest {
    @Test
    public void aFriendRequestIsNotifiedAndAcceptedInTheChat() throws Exception {
        try (AppServers servers = new AppServers()) {
            servers.openHome();
            String me = SessionManager.getCurrentJid();
            XMPPTCPConnection bob = servers.connect("bob");
            String bobJid = "bob@" + ProsodyServer.DOMAIN;
            servers.api.addAccount(bobJid, "Bob");
            VCard card = new VCard();
            card.setNickName("Bob");
            VCardManager.getInstanceFor(bob).saveVCard(card);
            // Bob's app sends the request as MessageSender.sendFriends does: a type-400 message, its action in the text.
            bob.sendStanza(StanzaBuilder.buildMessage().to(me).ofType(org.jivesoftware.smack.packet.Message.Type.chat)
                    .addExtension(StandardExtensionElement.builder("x", "vshow:message").addAttribute("type", "400")
                            .setText("{\"text-action\":\"FriendRequest\",\"source\":\"chat_room\"}").build()).build());

            NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            Notification posted = AppServers.await(() -> shadowOf(notifications).getAllNotifications().stream().findFirst().orElse(null));
            TextView title = posted.contentView.apply(RuntimeEnvironment.getApplication(), null).findViewById(R.id.push_title);
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.add_you_friend, "Bob"), title.getText().toString());

            // The tap opens the chat with bob; adding him there (confirmed in its dialog) makes both friends on the server.
            NotifyTransActivity trans = Robolectric.buildActivity(NotifyTransActivity.class, shadowOf(posted.contentIntent).getSavedIntent()).setup().get();
            Intent open = AppServers.nextStarted(trans);
            assertEquals(bobJid, open.getStringExtra("TARGET_JID"));
            MiMessageChatActivity chat = Robolectric.buildActivity(MiMessageChatActivity.class, open).setup().get();
            chat.findViewById(R.id.hint_view).performClick();
            AppServers.await(ShadowDialog::getLatestDialog).findViewById(R.id.first_text_11).performClick();
            assertTrue(AppServers.await(() -> servers.api.isFriend(bobJid, me)));
            bob.disconnect();
        }
    }
}
