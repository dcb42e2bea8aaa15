package events;

import io.reactivex.functions.Predicate;

/**
 * Lets through the events of any of the given kinds.
 */
public class StateFilter implements Predicate<ChatEvent> {
    public final MatchEventType[] types;

    public StateFilter(MatchEventType[] types) {
        this.types = types;
    }

    @Override
    public boolean test(ChatEvent event) {
        for (MatchEventType type : types) {
            if (event.type == type) return true;
        }
        return false;
    }
}
