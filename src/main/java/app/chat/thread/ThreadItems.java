package app.chat.thread;

import android.database.Cursor;
import android.text.TextUtils;

import app.chat.MessageItem;
import app.chat.item.BlockedUserItem;
import app.chat.messages.MessageMapper;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.Thread;
import co.weldania.core.dao.User;

import com.selrevan.video.live.chat.model.UserProfile;

import java.util.List;

/**
 * The rows of the conversation list: one BlockedUserItem a private thread, filled from the
 * thread or from a row of the thread list's queries (ThreadLoader), and their order.
 */
public final class ThreadItems {
    private ThreadItems() {
    }

    /** The row of the thread that a thread event (added, details updated) is about. */
    public static BlockedUserItem fromEvent(Object event) {
        return fromThread(((events.ChatEvent) event).thread, new BlockedUserItem());
    }

    /** Fills the item with the thread, its other user, the last message and the unread count. */
    public static BlockedUserItem fromThread(Thread thread, BlockedUserItem item) {
        if (thread == null) return item;
        item.thread = thread;
        item.threadId = thread.getId();
        for (User user : thread.getUsers()) {
            if (!user.isMe()) setUser(item, user);
        }
        List<Message> messages = thread.getMessages();
        item.unreadCount = 0;
        for (Message message : messages) {
            if (!Boolean.TRUE.equals(message.getIsRead()) && message.getType() != null && message.getType() != 46) item.unreadCount++;
        }
        item.lastMessage = messages.isEmpty() ? null : MessageMapper.createMessageView(messages.get(messages.size() - 1));
        return item;
    }

    /**
     * Fills the item from a row of ThreadLoader's queries: USER_ID (the other user's jid),
     * METADATA and THREAD_ID; with withMessage also UNREAD and, after MAXDATE, the last message.
     */
    public static BlockedUserItem fromCursor(Cursor cursor, BlockedUserItem item, long userId, boolean withMessage) {
        User user = new User(null, cursor.getString(cursor.getColumnIndexOrThrow("USER_ID")),
                cursor.getString(cursor.getColumnIndexOrThrow("METADATA")));
        setUser(item, user);
        item.threadId = cursor.getLong(cursor.getColumnIndexOrThrow("THREAD_ID"));
        if (withMessage) {
            item.unreadCount = cursor.getInt(cursor.getColumnIndexOrThrow("UNREAD"));
            Message message = DaoCore.daoSession.getMessageDao().readEntity(cursor, cursor.getColumnIndexOrThrow("MAXDATE") + 1);
            item.lastMessage = MessageMapper.createMessageView(message);
        }
        return item;
    }

    private static void setUser(BlockedUserItem item, User user) {
        item.jid = user.getEntityID();
        item.userKey = user.getEntityID();
        item.userId = user.getEntityID();
        item.profile = UserProfile.convert(user);
    }

    /** Whether the key is a user's jid (a name at a domain), which the list shows. */
    public static boolean isUserKey(String userKey) {
        return !TextUtils.isEmpty(userKey) && userKey.indexOf('@') > 0;
    }

    /** The item of the key first, then the latest conversation first; those without messages last. */
    public static int compare(BlockedUserItem a, BlockedUserItem b, String userKey) {
        boolean aFirst = TextUtils.equals(a.userKey, userKey);
        boolean bFirst = TextUtils.equals(b.userKey, userKey);
        if (aFirst != bFirst) return aFirst ? -1 : 1;
        return Long.compare(time(b.lastMessage), time(a.lastMessage));
    }

    private static long time(MessageItem item) {
        return item == null ? Long.MIN_VALUE : item.timestamp;
    }
}
