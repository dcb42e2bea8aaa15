package user.identity;

import events.MatchEventType;

public final class ServiceProvider {
    public final Object contextProvider;
    public Object storeProvider;
    public Object configProvider;

    /**
     * This constructor sets only contextProvider. The store and config providers stay null until
     * the caller sets them.
     */
    public ServiceProvider(MatchEventType obj) {
        this.contextProvider = obj;
    }
}
