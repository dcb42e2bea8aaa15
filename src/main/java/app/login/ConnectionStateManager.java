/*
 * Tracks the chat connection state in one shared instance. The constructor seeds the state from
 * network availability, then subscribes on the main thread to chat events filtered to seven
 * connection types. An event whose type differs from the stored state replaces it and is passed to
 * every registered listener; repeats of the current type are dropped.
 */
package app.login;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.utility.DensityUtils;

import events.ChatEvent;
import events.MatchEventType;
import events.StateFilter;

import java.util.ArrayList;

import runtime.internal.StringUtils;

public final class ConnectionStateManager {

    public interface StateListener {
        void onStateChanged(MatchEventType state);
    }

    /**
     * Stays null until assigned from outside; while it is null or empty, state changes are
     * recorded but nobody is told.
     */
    public ArrayList<StateListener> listeners;

    public MatchEventType state = MatchEventType.Disconnected;

    public ConnectionStateManager() {
        state = DensityUtils.isNetworkAvailable(MiApp.instance) ? MatchEventType.Connected : MatchEventType.Disconnected;
        io.reactivex.Observable source = StringUtils.events().sourceOnMain();
        StateFilter stateFilter = new StateFilter(new MatchEventType[]{MatchEventType.Connected, MatchEventType.Authenticated,
                MatchEventType.Disconnected, MatchEventType.connectionClosed,
                MatchEventType.Reconnecting, MatchEventType.ConnectConflict, MatchEventType.ReconnectNotAuthorized});
        new io.reactivex.internal.operators.observable.ObservableFilter<>(source, stateFilter)
                .subscribe(new io.reactivex.functions.Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ChatEvent stateChangeEvent = (ChatEvent) o;
                        // Example: with Connected stored, events Authenticated then Authenticated
                        // again; only the first updates the state and notifies listeners.
                        if (ConnectionStateManager.this.state != stateChangeEvent.type) {
                            ConnectionStateManager.this.state = stateChangeEvent.type;
                            if (ConnectionStateManager.this.listeners != null && ConnectionStateManager.this.listeners.size() > 0) {
                                ArrayList itarator = ConnectionStateManager.this.listeners;
                                for (Object aListenerIterator : itarator) {
                                    ((StateListener) aListenerIterator).onStateChanged(stateChangeEvent.type);
                                }
                            }
                        }
                    }
                }, io.reactivex.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.internal.functions.Functions.EMPTY_ACTION);
    }

    // Lazily created shared instance
    public static final class InstanceHolder {
        /**
         * Building the instance starts the subscription, so state changes are tracked only from
         * the first use of INSTANCE onward.
         */
        public static final ConnectionStateManager INSTANCE = new ConnectionStateManager();
    }

}
