package events;

import io.reactivex.functions.Predicate;

/**
 * Lets through the events of one kind.
 */
public class ThreadEventPredicate implements Predicate<ChatEvent> {
    public final MatchEventType type;

    public ThreadEventPredicate(MatchEventType type) {
        this.type = type;
    }

    @Override
    public boolean test(ChatEvent event) {
        return event.type == type;
    }
}
