package com.selrevan.video.live.chat.module.chat;

import static org.junit.Assert.assertEquals;

import android.view.View;

import app.databinding.MessageChatBinding2;
import app.databinding.TranslationItemBinding;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.chat.content.MiAbsMessageFragment;

import java.util.Map;

import items.TextMessage;
import items.TranslationState2;

import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The footer's translate button has the messages that come in translated by the API, and their
 * rows show the translation under the text once it comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTranslateTest {
    @Test
    public void theTranslateButtonHasMessagesThatComeInTranslated() throws Exception {
        try (AppServers servers = new AppServers()) {
            servers.api.glossary.put("en", Map.of("hola", "hello", "amigo", "friend"));
            servers.startApp();
            XMPPTCPConnection bob = servers.connect("bob");
            MiAbsMessageFragment<?> chat = ChatFooterTest.openChatWithBob();
            ((MessageChatBinding2) chat.binding).chatFooter.findViewById(R.id.emoji_button).performClick();
            TextMessage shown = ChatMessageActionsTest.receive(bob, chat, "hola amigo");
            // Its row is listed while the API translates.
            ChatMessageActionsTest.row(chat, shown);
            TranslationItemBinding row = AppServers.await(() -> {
                TranslationItemBinding now = ChatMessageActionsTest.row(chat, shown);
                return now.translatedText.getVisibility() == View.VISIBLE ? now : null;
            });
            assertEquals("hello friend", row.translatedText.getText().toString());
            assertEquals("hola amigo", row.originalText.getText().toString());
            assertEquals(View.GONE, row.stateView.findViewById(R.id.content_view_3).getVisibility());
            assertEquals(TranslationState2.TranslateSuccess, shown.translationState);
        }
    }
}
