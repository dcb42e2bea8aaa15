package app.chat;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.MessageDao;

import java.util.concurrent.TimeUnit;

/**
 * Represents a chat message item used on chat list.
 */
public class MessageItem {
    /**
     * The entity ID of the message.
     */
    public String entityId = null;

    /**
     * The type of the message item.
     */
    public MessageType type = MessageType.Nil;

    /**
     * The status of the message item.
     */
    public MessageStatus status = MessageStatus.Nil;

    /**
     * The timestamp of the message item.
     */
    public long timestamp = -1;

    /**
     * Indicates whether the message has been read.
     */
    public boolean read = false;

    /**
     * The message entity associated with this message item, loaded lazily.
     */
    public Message message = null;

    /**
     * The previous time of the message item.
     */
    public long previousTime = 0;

    /**
     * The next time of the message item.
     */
    public long nextTime = 0;

    /**
     * The time flag of the message item: 0 when neither neighbouring time is within a minute,
     * 1 when only the next one is, 2 when both are, 3 when only the previous one is.
     */
    public int timeFlag = 0;

    public long sortKey = 0;

    /**
     * MessageProxy instance associated with this message item.
     */
    public app.proxy.MessageProxy messageProxy;

    /**
     * Equality uses only entityId and type, matching hashCode; status, timestamps and other fields
     * are ignored, so two items for the same message compare equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses a getClass check rather than instanceof, so a ChatMessageItem never equals a plain
        // MessageItem with the same id.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        MessageItem that = (MessageItem) obj;

        if (entityId != null ? !entityId.equals(that.entityId) : that.entityId != null) {
            return false;
        }
        return type == that.type;
    }

    @Override
    public final int hashCode() {
        int result = entityId != null ? entityId.hashCode() : 0;
        result = 31 * result + (type != null ? type.hashCode() : 0);
        return result;
    }

    /**
     * Looks up the Message by entity ID on first use and caches it. A null result is not cached,
     * so the lookup repeats on each call.
     */
    public final Message getMessage() {
        if (message == null && entityId != null) {
            message = DaoCore.fetchEntityWithProperty(
                    Message.class, MessageDao.Properties.EntityID, entityId);
        }
        return message;
    }

    /**
     * A neighbouring time of 0 counts as absent. Example: current 100 000 ms, previous 40 000 ms
     * (60 s, inclusive) and next 200 000 ms (100 s) gives flag 3.
     */
    public final void computeTimeFlag() {
        if (getMessage() == null || getMessage().getDate() == null) {
            timeFlag = 0;
            return;
        }
        long current = getMessage().getDate().getMillis();
        if (previousTime != 0) {
            long diff = current - previousTime;
            // The gap is truncated to whole seconds, so up to 60 999 ms still counts as within a
            // minute.
            if (TimeUnit.MILLISECONDS.toSeconds(Math.abs(diff)) <= 60) {
                if (nextTime != 0) {
                    diff = current - nextTime;
                    if (TimeUnit.MILLISECONDS.toSeconds(Math.abs(diff)) <= 60) {
                        timeFlag = 2;
                        return;
                    }
                }
                timeFlag = 3;
                return;
            }
        }
        if (nextTime != 0) {
            long diff = current - nextTime;
            if (TimeUnit.MILLISECONDS.toSeconds(Math.abs(diff)) <= 60) {
                timeFlag = 1;
            } else {
                timeFlag = 0;
            }
            return;
        }
        timeFlag = 0;
    }
}
