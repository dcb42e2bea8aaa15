/*
 * Process-wide holder of chat state: the open and active conversations, a background flag, and
 * helpers for sending, gifts, unread counts, audio playback, voice recording and media download.
 * Each helper is created by its getter on first request and then kept. The fields stay null until
 * then, so callers go through the getters. isActiveThread and isActiveMessage compare against
 * activeSession, while the message row holders read currentSession.
 */
package app.chat.messages;

import android.text.TextUtils;

import app.audio.AudioPlayer;
import app.audio.VoiceRecorder;
import app.chat.item.BlockedUserItem;
import co.weldania.core.dao.Thread;
import media.cache.MediaDownloader;

import app.chat.MessageItem;

public final class ChatManager {
    /**
     * Set by getInstance on first call and never cleared in this class.
     */
    public static ChatManager instance;
    /**
     * activeSession drives the thread checks below; currentSession is the one the row holders read
     * for the avatar and profile.
     */
    public BlockedUserItem activeSession;
    public BlockedUserItem currentSession;
    public AudioPlayer cacheManager;
    public GiftSender giftSender;
    public MediaDownloader threadManager;
    public MessageSender messageSender;
    public VoiceRecorder sessionManager;
    public MessageListHelper groupManager;
    public boolean enabled = true;
    public UnreadTracker unreadTracker;
    /** Set while the chat screen is paused (MiAbsMessageFragment sets and clears it). */
    public boolean inBackground;

    public static synchronized ChatManager getInstance() {
        // The method itself is synchronized, so the first caller creates the instance and every
        // later caller gets that same object.
        if (instance == null) {
            synchronized (ChatManager.class) {
                if (instance == null) {
                    instance = new ChatManager();
                }
            }
        }
        return instance;
    }

    public final MediaDownloader getThreadManager() {
        if (threadManager == null) {
            threadManager = new MediaDownloader();
        }
        return threadManager;
    }

    public final GiftSender getGiftSender() {
        if (giftSender == null) {
            giftSender = new GiftSender();
        }
        return giftSender;
    }

    public final UnreadTracker getUnreadTracker() {
        if (unreadTracker == null) {
            unreadTracker = new UnreadTracker();
        }
        return unreadTracker;
    }

    public final MessageSender getMessageSender() {
        if (messageSender == null) {
            messageSender = new MessageSender();
        }
        return messageSender;
    }

    public final AudioPlayer getCacheManager() {
        if (cacheManager == null) {
            cacheManager = new AudioPlayer();
        }
        return cacheManager;
    }

    public final VoiceRecorder getSessionManager() {
        if (sessionManager == null) {
            sessionManager = new VoiceRecorder();
        }
        return sessionManager;
    }

    public final synchronized boolean isActiveThread(Thread thread) {
        // A null thread, no active session, or a session without a thread all return false.
        // Otherwise TextUtils.equals decides; it handles nulls and also matches two null entity
        // IDs.
        if (thread == null) {
            return false;
        }
        BlockedUserItem conversationItem = activeSession;
        if (conversationItem == null || conversationItem.getThread() == null) {
            return false;
        }
        return TextUtils.equals(thread.getEntityID(), conversationItem.getThread().getEntityID());
    }

    public final synchronized boolean isActiveMessage(MessageItem message) {
        // Checks the message's own thread against the active session; a null wrapped message
        // counts as inactive.
        if (message == null || message.getMessage() == null) {
            return false;
        }
        return isActiveThread(message.getMessage().getThread());
    }
}
