package com.selrevan.video.live.chat.module.chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ViewHolder;
import app.chat.MessageStatus;
import app.chat.messages.ChatManager;
import app.databinding.MessageStatusBinding;
import co.weldania.xmpp.ProsodyServer;
import co.weldania.xmpp.XMPPManager;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.chat.content.MiAbsMessageFragment;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import items.AudioMessage;
import items.UserInfo;

import org.jivesoftware.smack.filter.MessageTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.StandardExtensionElement;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The footer, on a phone's screen: voice messages held on the voice button, one too big to upload,
 * and a gift that the coins don't cover (ChatGiftTest sends one that they do: the app's singletons would carry this
 * class's account there).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class ChatFooterTest {
    /** The chat with bob as the conversation list opens it, its thread and history loaded. */
    static MiAbsMessageFragment<?> openChatWithBob() {
        MiAbsMessageFragment<?> chat = Robolectric.buildActivity(MiMessageChatActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MiMessageChatActivity.class).putExtra("TARGET_JID", "bob@localhost")).setup().get().contentFragment;
        AppServers.await(() -> !chat.firstLoad);
        return chat;
    }

    /**
     * Holds the voice button while the microphone gives these bytes, then lets go; hands back the new voice message
     * listed. The thumb is near the screen's bottom, where the footer is: the recorder's overlay takes a press higher up
     * (its card raised above the thumb onto the resting point of the overlay's top card) as one moved there to cancel.
     */
    private static AudioMessage record(MiAbsMessageFragment<?> chat, byte[] sound, MessageStatus status) throws Exception {
        List<Object> before = new ArrayList<>(chat.messageAdapter.items);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        View voice = chat.getView().findViewById(R.id.avatar_view_5);
        float y = voice.getRootView().getHeight() - 20;
        voice.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 40, y, 0));
        // Robolectric's MediaRecorder writes no file: the recording's bytes stand in for the microphone's.
        Files.write(Paths.get(ChatManager.getInstance().getSessionManager().filePath), sound);
        voice.dispatchTouchEvent(MotionEvent.obtain(0, 900, MotionEvent.ACTION_UP, 40, y, 0));
        return AppServers.await(() -> (AudioMessage) chat.messageAdapter.items.stream()
                .filter(item -> item instanceof AudioMessage && ((AudioMessage) item).status == status && !before.contains(item)).findFirst().orElse(null));
    }

    /** The first list that shows items under the view. */
    private static RecyclerView shownList(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null && ((RecyclerView) view).getAdapter().getItemCount() > 0) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = shownList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Opens the gift panel with the footer's gift button and taps its first gift; hands back the panel. */
    static DialogFragment tapFirstGift(MiAbsMessageFragment<?> chat) {
        chat.getView().findViewById(R.id.animation_view).performClick();
        DialogFragment panel = AppServers.await(() -> (DialogFragment) chat.getChildFragmentManager().findFragmentByTag("GiftSendDialogFragment"));
        RecyclerView gifts = AppServers.await(() -> shownList(panel.getDialog().getWindow().getDecorView()));
        AppServers.await(() -> gifts.findViewHolderForAdapterPosition(0)).itemView.performClick();
        return panel;
    }

    @Test
    public void aGiftThatCostsMoreThanTheCoinsOpensTheCoinStore() throws Exception {
        try (AppServers servers = new AppServers()) {
            servers.startApp();
            BlockingQueue<Message> received = new LinkedBlockingQueue<>();
            servers.connect("bob").addAsyncStanzaListener(stanza -> received.add((Message) stanza), MessageTypeFilter.CHAT);
            MiAbsMessageFragment<?> chat = openChatWithBob();
            DialogFragment panel = tapFirstGift(chat);
            AppServers.await(() -> panel.getChildFragmentManager().findFragmentByTag("RalnoZaFragment"));
            assertNull(received.poll(2, TimeUnit.SECONDS));
            assertFalse(chat.messageAdapter.items.stream().anyMatch(item -> item instanceof UserInfo));
        }
    }

    @Test
    public void aVoiceMessageIsUploadedAndReachesTheOtherUser() throws Exception {
        try (AppServers servers = new AppServers()) {
            servers.startApp();
            BlockingQueue<Message> received = new LinkedBlockingQueue<>();
            servers.connect("bob").addAsyncStanzaListener(stanza -> received.add((Message) stanza), MessageTypeFilter.CHAT);
            MiAbsMessageFragment<?> chat = openChatWithBob();
            // A second hold of the button, after the first one went out, is a message of its own.
            for (String said : new String[] {"#!AMR\n voice", "#!AMR\n again"}) {
                byte[] sound = said.getBytes("UTF-8");
                record(chat, sound, MessageStatus.SendSuccess);

                Message got = received.poll(20, TimeUnit.SECONDS);
                StandardExtensionElement voice = (StandardExtensionElement) got.getExtension(XMPPManager.EXTENSION_ELEMENT, XMPPManager.EXTENSION_NAMESPACE);
                assertEquals("3", voice.getAttributeValue("type"));
                try (InputStream in = new URL(new JSONObject(voice.getText()).getString("audio-url")).openStream()) {
                    assertArrayEquals(sound, in.readAllBytes());
                }
            }
        }
    }

    @Test
    public void aVoiceMessageOverTheUploadLimitIsListedAsFailed() throws Exception {
        try (AppServers servers = new AppServers()) {
            servers.startApp();
            BlockingQueue<Message> received = new LinkedBlockingQueue<>();
            servers.connect("bob").addAsyncStanzaListener(stanza -> received.add((Message) stanza), MessageTypeFilter.CHAT);
            record(openChatWithBob(), new byte[ProsodyServer.UPLOAD_LIMIT + 1], MessageStatus.SendFailed);
            assertNull(received.poll(2, TimeUnit.SECONDS));
        }
    }

    @Test
    public void aLongPressOnAVoiceMessageOpensItsMenuWithoutPlayingIt() throws Exception {
        try (AppServers servers = new AppServers()) {
            servers.startApp();
            servers.connect("bob");
            MiAbsMessageFragment<?> chat = openChatWithBob();
            AudioMessage sent = record(chat, "#!AMR\n voice".getBytes("UTF-8"), MessageStatus.SendSuccess);
            // The player takes the recording as a one-second sound.
            ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
            chat.messageList.scrollToPosition(chat.messageAdapter.items.indexOf(sent));
            // A frame passes, so the list lays out the row.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            View play = ((MessageStatusBinding) AppServers.await(() -> (ViewHolder<?>) chat.messageList.findViewHolderForAdapterPosition(chat.messageAdapter.items.indexOf(sent))).binding).progress;
            // Held for a second, then let go.
            play.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            play.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, 1, 1, 0));
            AppServers.await(() -> chat.getChildFragmentManager().findFragmentByTag("BottomSelectDialog"));
            assertFalse(ChatManager.getInstance().getCacheManager().isPlaying());
        }
    }
}
