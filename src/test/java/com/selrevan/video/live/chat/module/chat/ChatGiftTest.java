package com.selrevan.video.live.chat.module.chat;

import static org.junit.Assert.assertEquals;

import app.chat.MessageStatus;
import co.weldania.xmpp.XMPPManager;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.chat.content.MiAbsMessageFragment;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import items.UserInfo;

import org.jivesoftware.smack.filter.MessageTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.StandardExtensionElement;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A gift that the coins cover, sent from the footer's gift panel. */
@RunWith(RobolectricTestRunner.class)
public class ChatGiftTest {
    @Test
    public void aGiftFromTheGiftPanelIsListedAndReachesTheOtherUser() throws Exception {
        try (AppServers servers = new AppServers()) {
            servers.api.signUpGems = 60;
            servers.startApp();
            BlockingQueue<Message> received = new LinkedBlockingQueue<>();
            servers.connect("bob").addAsyncStanzaListener(stanza -> received.add((Message) stanza), MessageTypeFilter.CHAT);
            MiAbsMessageFragment<?> chat = ChatFooterTest.openChatWithBob();
            ChatFooterTest.tapFirstGift(chat);
            UserInfo gift = AppServers.await(() -> (UserInfo) chat.messageAdapter.items.stream()
                    .filter(item -> item instanceof UserInfo && ((UserInfo) item).status == MessageStatus.SendSuccess).findFirst().orElse(null));
            assertEquals("kiss", gift.giftId);

            StandardExtensionElement got = (StandardExtensionElement) received.poll(20, TimeUnit.SECONDS)
                    .getExtension(XMPPManager.EXTENSION_ELEMENT, XMPPManager.EXTENSION_NAMESPACE);
            assertEquals("13", got.getAttributeValue("type"));
            assertEquals("kiss", new JSONObject(got.getText()).getString("gift-id"));
        }
    }
}
