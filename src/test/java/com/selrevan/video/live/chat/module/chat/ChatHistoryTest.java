package com.selrevan.video.live.chat.module.chat;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.chat.content.MiAbsMessageFragment;

import items.TextMessage;

import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Chat issue 9 job 1: a chat opened again loads its history once it has its thread (a class of its own, as the app's singletons carry a chat on). */
@RunWith(RobolectricTestRunner.class)
public class ChatHistoryTest {
    @Test
    public void aChatWithHistoryOpensAtItsNewestMessage() throws Exception {
        try (AppServers servers = new AppServers()) {
            servers.startApp();
            XMPPTCPConnection bob = servers.connect("bob");
            MiAbsMessageFragment<?> before = ChatFooterTest.openChatWithBob();
            for (int i = 1; i <= 31; i++) {
                ChatMessageActionsTest.receive(bob, before, "message " + i);
            }
            before.getActivity().finish();

            // Opened again, the chat lists its last 30 messages and shows the newest at the bottom.
            MiAbsMessageFragment<?> chat = ChatFooterTest.openChatWithBob();
            AppServers.await(() -> (TextMessage) chat.messageAdapter.items.stream()
                    .filter(item -> item instanceof TextMessage && "message 31".equals(((TextMessage) item).text)).findFirst().orElse(null));
            assertEquals("message 2", ((TextMessage) chat.messageAdapter.items.stream().filter(item -> item instanceof TextMessage).findFirst().get()).text);
            // The list is scrolled to its last row (the footer's spacer, under the newest message).
            AppServers.await(() -> ((LinearLayoutManager) chat.messageList.getLayoutManager()).findLastVisibleItemPosition()
                    == chat.messageAdapter.items.size() - 1);
        }
    }
}
