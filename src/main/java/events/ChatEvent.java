package events;

import co.weldania.core.dao.Message;
import co.weldania.core.dao.Thread;

import notice.AnchorInfo;
import notice.RankInfo;
import trumpet.TrumpetMessage;

/**
 * One event on the chat SDK's event stream: its kind and the thread or message it is about.
 */
public class ChatEvent {
    public final MatchEventType type;
    public final Thread thread;
    public final Message message;
    /** The notice of AnchorStatusNotify, RankingNotify and Trumpet events. */
    public AnchorInfo anchorInfo;
    public RankInfo rank;
    public TrumpetMessage trumpetMessage;
    /** The action an event names, when it names one (DispatchCallback's filter looks for "attributionRefresh"). */
    public String action;

    public ChatEvent(MatchEventType type, Thread thread, Message message) {
        this.type = type;
        this.thread = thread;
        this.message = message;
    }

    public static ChatEvent of(MatchEventType type) {
        return new ChatEvent(type, null, null);
    }

    public static ChatEvent messageAdded(Thread thread, Message message) {
        return new ChatEvent(MatchEventType.MessageAdded, thread, message);
    }

    public static ChatEvent threadAdded(Thread thread) {
        return new ChatEvent(MatchEventType.PrivateThreadAdded, thread, null);
    }

    public static ChatEvent threadUpdated(Thread thread) {
        return new ChatEvent(MatchEventType.ThreadDetailsUpdated, thread, null);
    }
}
