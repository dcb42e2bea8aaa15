package com.selrevan.video.live.chat.module.messages.jump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.adapter.ViewHolder;
import app.databinding.RoundedAvatarBinding;
import app.session.SessionManager;
import co.weldania.core.dao.DaoCore;
import co.weldania.xmpp.XMPPManager;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.chat.MiMessageChatActivity;
import com.selrevan.video.live.chat.module.chat.content.MiAbsMessageFragment;

import items.TextMessage;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.StandardExtensionElement;
import org.jivesoftware.smack.packet.StanzaBuilder;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * A text that carries a web link (action a20) shows in the chat; a tap opens WebContainerActivity on
 * the linked page, served by the server, under the text's title; its back icon closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class WebContainerActivityTest {
    @Test
    public void aLinkedTextOpensItsPageInTheWebContainer() throws Exception {
        try (AppServers servers = new AppServers()) {
            servers.openHome();
            servers.api.pages.put("news.html", "<html><body>News</body></html>".getBytes(StandardCharsets.UTF_8));
            XMPPTCPConnection bob = servers.connect("bob");
            JSONObject values = new JSONObject().put("text", "Read the news").put("text-action", "a20")
                    .put("web-url", servers.api.page("news.html")).put("web-title", "News");
            bob.sendStanza(StanzaBuilder.buildMessage().to(SessionManager.getCurrentJid()).ofType(Message.Type.chat)
                    .setBody("Read the news").addExtension(StandardExtensionElement.builder(XMPPManager.EXTENSION_ELEMENT,
                            XMPPManager.EXTENSION_NAMESPACE).addAttribute("type", "0").setText(values.toString()).build()).build());
            // The chat opens on its history once the app has stored bob's text (not while it comes in).
            AppServers.await(() -> DaoCore.daoSession.getMessageDao().loadAll().stream().anyMatch(m -> "a20".equals(m.valueForKey("text-action"))));

            Intent open = new Intent(RuntimeEnvironment.getApplication(), MiMessageChatActivity.class)
                    .putExtra("TARGET_JID", "bob@localhost").putExtra("SOURCE", "message");
            MiMessageChatActivity chatScreen = Robolectric.buildActivity(MiMessageChatActivity.class, open).setup().get();
            MiAbsMessageFragment<?> chat = chatScreen.contentFragment;
            // The chat loads its history (a later page goes in after 400 ms).
            TextMessage link = AppServers.await(() -> {
                ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
                return (TextMessage) chat.messageAdapter.items.stream()
                        .filter(item -> item instanceof TextMessage && "a20".equals(((TextMessage) item).textAction)).findFirst().orElse(null);
            });
            int position = chat.messageAdapter.items.indexOf(link);
            chat.messageList.scrollToPosition(position);
            ViewHolder<?> row = AppServers.await(() -> (ViewHolder<?>) chat.messageList.findViewHolderForAdapterPosition(position));
            ((RoundedAvatarBinding) row.binding).constraintRoot.performClick();

            Intent web = AppServers.nextStarted(chatScreen);
            assertEquals(WebContainerActivity.class.getName(), web.getComponent().getClassName());
            WebContainerActivity page = Robolectric.buildActivity(WebContainerActivity.class, web).setup().get();
            assertEquals("News", page.binding.content.title.getText().toString());
            assertEquals(servers.api.page("news.html"), shadowOf(AppServers.await(() -> page.webFragment.webView)).getLastLoadedUrl());
            page.binding.content.icon.performClick();
            assertTrue(page.isFinishing());
            bob.disconnect();
        }
    }
}
