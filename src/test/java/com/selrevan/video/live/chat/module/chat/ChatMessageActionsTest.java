package com.selrevan.video.live.chat.module.chat;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.adapter.ViewHolder;
import app.databinding.TranslationItemBinding;
import app.session.SessionManager;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.chat.content.MiAbsMessageFragment;

import java.util.ArrayList;

import items.TextMessage;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.jxmpp.jid.impl.JidCreate;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A received message's long-press copy (ChatTranslateTest: the translation of the messages that
 * come in; a class of its own, as the app's singletons would carry this one's chat there).
 */
@RunWith(RobolectricTestRunner.class)
public class ChatMessageActionsTest {
    /** Bob's text as the open chat lists it. */
    static TextMessage receive(XMPPTCPConnection bob, MiAbsMessageFragment<?> chat, String text) throws Exception {
        Message message = new Message(JidCreate.from(SessionManager.getCurrentJid()), Message.Type.chat);
        message.setBody(text);
        bob.sendStanza(message);
        return AppServers.await(() -> (TextMessage) chat.messageAdapter.items.stream()
                .filter(item -> item instanceof TextMessage && text.equals(((TextMessage) item).text)).findFirst().orElse(null));
    }

    /** The row that shows the text message, once the list has laid it out. */
    static TranslationItemBinding row(MiAbsMessageFragment<?> chat, TextMessage message) {
        int position = chat.messageAdapter.items.indexOf(message);
        chat.messageList.scrollToPosition(position);
        return (TranslationItemBinding) AppServers.await(() -> (ViewHolder<?>) chat.messageList.findViewHolderForAdapterPosition(position)).binding;
    }

    @Test
    public void aLongPressCopiesTheMessage() throws Exception {
        try (AppServers servers = new AppServers()) {
            servers.startApp();
            XMPPTCPConnection bob = servers.connect("bob");
            MiAbsMessageFragment<?> chat = ChatFooterTest.openChatWithBob();
            row(chat, receive(bob, chat, "see you at nine")).rootLayout.performLongClick();
            DialogFragment sheet = AppServers.await(() -> (DialogFragment) chat.getChildFragmentManager().findFragmentByTag("BottomSelectDialog"));
            ArrayList<View> copy = new ArrayList<>();
            AppServers.await(() -> sheet.getDialog()).getWindow().getDecorView()
                    .findViewsWithText(copy, chat.getString(R.string.copy), View.FIND_VIEWS_WITH_TEXT);
            copy.get(0).performClick();
            ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals("see you at nine", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        }
    }
}
