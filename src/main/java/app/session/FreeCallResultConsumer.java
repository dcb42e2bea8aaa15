/*
 * Reacts to each ReCharge chat event that the SessionManager constructor routes here by fetching
 * the account info again with no callback; the event's contents are not read.
 */
package app.session;

import events.ChatEvent;
import io.reactivex.functions.Consumer;

public final class FreeCallResultConsumer implements Consumer {
    public final SessionManager sessionManager;

    public FreeCallResultConsumer(SessionManager manager) {
        sessionManager = manager;
    }

    public final void accept(Object objEvent) throws Exception {
        ChatEvent event = (ChatEvent) objEvent;
        sessionManager.fetchAccountInfo(null);
    }

}
