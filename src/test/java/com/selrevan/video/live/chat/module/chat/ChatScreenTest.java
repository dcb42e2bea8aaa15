package com.selrevan.video.live.chat.module.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.adapter.ViewHolder;
import app.databinding.TranslationItemBinding;
import app.session.SessionManager;
import co.weldania.xmpp.ProsodyServer;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.chat.content.MiAbsMessageFragment;

import java.util.ArrayList;

import items.TextMessage;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.jxmpp.jid.impl.JidCreate;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Chat issue 9 job 1: the open chat shows a message that comes in; a long press deletes it. */
@RunWith(RobolectricTestRunner.class)
public class ChatScreenTest {
    @Test
    public void aReceivedMessageIsShownAndDeletedByLongPress() throws Exception {
        try (AppServers servers = new AppServers()) {
            servers.startApp();
            servers.xmpp.register("bob", "secret");
            XMPPTCPConnection bob = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                    .setXmppDomain(ProsodyServer.DOMAIN).setHost("127.0.0.1").setPort(5222)
                    .setUsernameAndPassword("bob", "secret")
                    .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).build());
            bob.connect().login();

            // The chat with bob, opened as the conversation list opens it.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MiMessageChatActivity.class);
            intent.putExtra("TARGET_JID", "bob@localhost");
            intent.putExtra("SOURCE", "message");
            MiMessageChatActivity activity = Robolectric.buildActivity(MiMessageChatActivity.class, intent).setup().get();
            MiAbsMessageFragment<?> chat = activity.contentFragment;

            Message message = new Message(JidCreate.from(SessionManager.getCurrentJid()), Message.Type.chat);
            message.setBody("hi there");
            bob.sendStanza(message);
            TextMessage shown = AppServers.await(() -> (TextMessage) chat.messageAdapter.items.stream()
                    .filter(item -> item instanceof TextMessage).findFirst().orElse(null));
            assertEquals("hi there", shown.text);

            // A long press on it offers delete, which takes it off the list.
            int position = chat.messageAdapter.items.indexOf(shown);
            chat.messageList.scrollToPosition(position);
            ViewHolder<?> row = AppServers.await(() -> (ViewHolder<?>) chat.messageList.findViewHolderForAdapterPosition(position));
            ((TranslationItemBinding) row.binding).rootLayout.performLongClick();
            DialogFragment sheet = AppServers.await(() -> (DialogFragment) chat.getChildFragmentManager().findFragmentByTag("BottomSelectDialog"));
            ArrayList<View> delete = new ArrayList<>();
            AppServers.await(() -> sheet.getDialog()).getWindow().getDecorView()
                    .findViewsWithText(delete, activity.getString(R.string.delete), View.FIND_VIEWS_WITH_TEXT);
            delete.get(0).performClick();
            AppServers.await(() -> !chat.messageAdapter.items.contains(shown));
            assertFalse(chat.messageAdapter.items.contains(shown));
            bob.disconnect();
        }
    }
}
