package com.selrevan.video.live.chat.module.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import app.databinding.MessageChatBinding2;
import app.databinding.TranslationItemBinding;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.chat.content.MiAbsMessageFragment;

import items.TextMessage;
import items.TranslationState2;

import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * ChatTranslateTest's fault path (a class of its own, as the app's translation singleton and its
 * switch would carry on from that test): a translation the API fails leaves the text as it came, marked as failed, and
 * its row stops showing the translating state.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTranslateFailureTest {
    @Test
    public void aTranslationTheApiFailsLeavesTheTextAsItCame() throws Exception {
        try (AppServers servers = new AppServers()) {
            servers.api.failing.add("translate");
            servers.startApp();
            XMPPTCPConnection bob = servers.connect("bob");
            MiAbsMessageFragment<?> chat = ChatFooterTest.openChatWithBob();
            ((MessageChatBinding2) chat.binding).chatFooter.findViewById(R.id.emoji_button).performClick();
            TextMessage shown = ChatMessageActionsTest.receive(bob, chat, "hola amigo");
            // Its row is listed while the API translates, with the translating state's loading bar.
            ChatMessageActionsTest.row(chat, shown);
            AppServers.await(() -> shown.translationState == TranslationState2.TranslateFailed);
            assertEquals("hola amigo", shown.text);
            assertNull(shown.translateText);
            TranslationItemBinding row = AppServers.await(() -> {
                TranslationItemBinding now = ChatMessageActionsTest.row(chat, shown);
                return now.stateView.findViewById(R.id.content_view_3).getVisibility() == View.GONE ? now : null;
            });
            assertEquals("hola amigo", row.originalText.getText().toString());
            assertEquals(View.GONE, row.translatedText.getVisibility());
        }
    }
}
