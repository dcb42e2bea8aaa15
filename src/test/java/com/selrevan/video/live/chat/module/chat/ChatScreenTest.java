package com.selrevan.video.live.chat.module.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ViewHolder;
import app.chat.MessageStatus;
import app.databinding.MessageChatBinding2;
import app.databinding.TranslationItemBinding;
import app.session.SessionManager;
import co.weldania.xmpp.XMPPManager;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.chat.content.MiAbsMessageFragment;
import com.selrevan.video.live.chat.module.chat.footer.sticker.EmojiItemView;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import items.CategoryItem;
import items.TextMessage;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.jxmpp.jid.impl.JidCreate;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The open chat shows a message that comes in, a long press deletes it, and a sticker picked is sent;
 * a text that can't go out is listed as failed.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatScreenTest {
    /** The chat with bob, opened as the conversation list opens it. */
    private static MiMessageChatActivity openChatWithBob() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MiMessageChatActivity.class);
        intent.putExtra("TARGET_JID", "bob@localhost");
        intent.putExtra("SOURCE", "message");
        return Robolectric.buildActivity(MiMessageChatActivity.class, intent).setup().get();
    }

    /** The sticker panel's first page of stickers, once it holds one. */
    public static RecyclerView stickerGrid(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof EmojiItemView.StickerItemAdapter
                && ((RecyclerView) view).getAdapter().getItemCount() > 0) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = stickerGrid(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aReceivedMessageIsShownAndDeletedAndAStickerIsSent() throws Exception {
        try (AppServers servers = new AppServers()) {
            // The server's sticker picture: a red square.
            BufferedImage red = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
            Graphics graphics = red.getGraphics();
            graphics.setColor(java.awt.Color.RED);
            graphics.fillRect(0, 0, 16, 16);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(red, "png", png);
            servers.api.media.put("/stickers/smile.png", png.toByteArray());
            servers.startApp();
            XMPPTCPConnection bob = servers.connect("bob");

            MiMessageChatActivity activity = openChatWithBob();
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

            // The sticker button opens the panel of the server's stickers, which shows each one's picture from the server
            // (its package isn't downloaded); the one tapped is sent and listed as sent.
            activity.findViewById(R.id.send_button).performClick();
            RecyclerView grid = AppServers.await(() -> stickerGrid(((MessageChatBinding2) chat.binding).emojisView));
            EmojiItemView.StickerViewHolder cell = (EmojiItemView.StickerViewHolder) AppServers.await(() -> grid.findViewHolderForAdapterPosition(0));
            AppServers.await(() -> cell.binding.imageView.getDrawable() instanceof BitmapDrawable
                    && ((BitmapDrawable) cell.binding.imageView.getDrawable()).getBitmap().getPixel(0, 0) == Color.RED);
            cell.itemView.performClick();
            CategoryItem sticker = AppServers.await(() -> (CategoryItem) chat.messageAdapter.items.stream()
                    .filter(item -> item instanceof CategoryItem && ((CategoryItem) item).status == MessageStatus.SendSuccess).findFirst().orElse(null));
            assertEquals("http://127.0.0.1:8080/stickers/smile.png", sticker.stickerUrl);
            bob.disconnect();
        }
    }

    @Test
    public void aTextThatCannotGoOutIsListedAsFailed() throws Exception {
        try (AppServers servers = new AppServers()) {
            servers.startApp();
            MiMessageChatActivity activity = openChatWithBob();
            MiAbsMessageFragment<?> chat = activity.contentFragment;
            // The chat has its thread and first history (which replaces the list) before the text is typed.
            AppServers.await(() -> !chat.firstLoad);

            // The chat server goes away; the text typed then is listed, marked as not sent.
            servers.xmpp.close();
            AppServers.await(() -> !XMPPManager.shared().isConnectedAndAuthenticated());
            ((EditText) activity.findViewById(R.id.input_view)).setText("are you there");
            activity.findViewById(R.id.close_button).performClick();
            TextMessage failed = AppServers.await(() -> (TextMessage) chat.messageAdapter.items.stream()
                    .filter(item -> item instanceof TextMessage && ((TextMessage) item).status == MessageStatus.SendFailed).findFirst().orElse(null));
            assertEquals("are you there", failed.text);
        }
    }
}
