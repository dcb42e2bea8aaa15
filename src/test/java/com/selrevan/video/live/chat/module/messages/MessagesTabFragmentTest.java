package com.selrevan.video.live.chat.module.messages;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ViewHolder;
import app.databinding.RoundAvatarStatsBinding;
import app.session.SessionManager;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.chat.MiMessageChatActivity;
import com.selrevan.video.live.chat.module.home.HomeActivity;
import com.selrevan.video.live.chat.module.messages.converstions.RecentConversationFragment;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.jxmpp.jid.impl.JidCreate;
import org.robolectric.RobolectricTestRunner;

/** The messages tab lists a received message's thread with its unread count, and a tap opens the chat. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTabFragmentTest {
    @Test
    public void aReceivedMessageShowsAsAThreadThatOpensTheChat() throws Exception {
        try (AppServers servers = new AppServers()) {
            HomeActivity home = servers.openHome().get();
            home.findViewById(R.id.bottom_bar_index_start + 2).performClick();
            MessagesTabFragment tab = AppServers.await(() -> (MessagesTabFragment) home.currentFragment);
            RecentConversationFragment list = AppServers.await(() -> (RecentConversationFragment) tab.binding.viewPager.getConversationsFragment());

            // Another user writes to the signed-in one.
            XMPPTCPConnection bob = servers.connect("bob");
            Message message = new Message(JidCreate.from(SessionManager.getCurrentJid()), Message.Type.chat);
            message.setBody("hi there");
            bob.sendStanza(message);

            // Its thread is listed with the last message and one unread.
            AppServers.await(() -> list.findConversation("bob@localhost"));
            RecyclerView rows = list.binding.recyclerView;
            // The row is bound first without its last message, then again with it.
            RoundAvatarStatsBinding row = AppServers.await(() -> {
                ViewHolder holder = (ViewHolder) rows.findViewHolderForAdapterPosition(0);
                return holder == null || ((RoundAvatarStatsBinding) holder.binding).messageText.length() == 0 ? null : (RoundAvatarStatsBinding) holder.binding;
            });
            assertEquals("hi there", row.messageText.getText().toString());
            assertEquals("1", row.unreadText.getText().toString());
            row.itemLayout.performClick();
            Intent chat = AppServers.nextStarted(home);
            assertEquals(MiMessageChatActivity.class.getName(), chat.getComponent().getClassName());
            assertEquals("bob@localhost", chat.getStringExtra("TARGET_JID"));
            bob.disconnect();
        }
    }
}
