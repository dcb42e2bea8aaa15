package app.chat.item;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Thread;

import com.selrevan.video.live.chat.model.UserProfile;

import app.chat.MessageItem;

/**
 * One conversation of the messages list: the private thread with one peer, the peer's profile,
 * the thread's last message and its unread count.
 */
public class BlockedUserItem {
    public String jid;
    public String userId;
    public String userKey;
    public UserProfile profile;
    public MessageItem lastMessage;
    public int unreadCount;
    /** The superstar level of the anchor the row is with (0 for anyone else); the chat screen gets it as "superstar". */
    public int superstar;
    public VerifyInfo verifyInfo = new VerifyInfo();
    public long threadId;
    public Thread thread;

    public String getJid() {
        return jid;
    }

    public long getThreadId() {
        return thread != null && thread.getId() != null ? thread.getId() : threadId;
    }

    /** The thread of the conversation, read from the store by its id when not set. */
    public Thread getThread() {
        if (thread == null && threadId != 0) {
            thread = DaoCore.fetchEntityWithProperty(Thread.class, co.weldania.core.dao.ThreadDao.Properties.Id, threadId);
        }
        return thread;
    }

    /** The peer's identity check: 0 none, 1 passed, 2 failed. */
    public static class VerifyInfo {
        public int state;
    }
}
