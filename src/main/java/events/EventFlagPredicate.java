package events;

import co.weldania.xmpp.XMPPManager;

import io.reactivex.functions.Predicate;

/**
 * Lets through the events whose thread is of one of the given thread types; the types are bits
 * (the conversation list shows types 1, 2, 8 and 16), so several go in one mask.
 */
public class EventFlagPredicate implements Predicate<ChatEvent> {
    /** The type of a private chat thread. */
    public static final int PRIVATE = XMPPManager.THREAD_TYPE_PRIVATE;

    public final int flags;

    public EventFlagPredicate(int flags) {
        this.flags = flags;
    }

    @Override
    public boolean test(ChatEvent event) {
        return event.thread != null && event.thread.getType() != null && (event.thread.getType() & flags) != 0;
    }
}
