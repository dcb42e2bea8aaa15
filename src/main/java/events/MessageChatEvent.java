package events;

import co.weldania.core.dao.Message;
import co.weldania.core.dao.Thread;

/**
 * A ChatEvent about one message text and the jid it concerns (the DiscardMessage event of
 * NotifyManager's discard pipeline: the dropped text and its sender).
 */
public class MessageChatEvent extends ChatEvent {
    public final Payload payload;
    public final String targetJid;

    public MessageChatEvent(MatchEventType type, Thread thread, Message message, String text, String targetJid) {
        super(type, thread, message);
        this.payload = new Payload(text);
        this.targetJid = targetJid;
    }

    /** The text the event is about. */
    public static final class Payload {
        public final String text;

        public Payload(String text) {
            this.text = text;
        }
    }
}
