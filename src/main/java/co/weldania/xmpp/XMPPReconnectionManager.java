package co.weldania.xmpp;

import events.ChatEvent;
import events.MatchEventType;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.atomic.AtomicBoolean;

import org.jivesoftware.smack.AbstractXMPPConnection;
import org.jivesoftware.smack.sasl.SASLErrorException;

/**
 * Signs the account in again when its connection has dropped, announcing Reconnecting, then
 * Authenticated, or ReconnectNotAuthorized when the server refuses the account.
 */
public final class XMPPReconnectionManager {
    private static XMPPReconnectionManager instance;

    private final AtomicBoolean reconnecting = new AtomicBoolean();

    public static synchronized XMPPReconnectionManager share() {
        if (instance == null) instance = new XMPPReconnectionManager();
        return instance;
    }

    /** Reconnects in the background the signed-in account's connection that is not signed in. */
    public void forceDoReconnect() {
        XMPPManager manager = XMPPManager.shared();
        AbstractXMPPConnection connection = manager.getConnection();
        if (connection == null || connection.isAuthenticated() || !reconnecting.compareAndSet(false, true)) return;
        manager.events.source().onNext(ChatEvent.of(MatchEventType.Reconnecting));
        Schedulers.io().scheduleDirect(() -> {
            try {
                if (!connection.isConnected()) connection.connect();
                connection.login();
                manager.events.source().onNext(ChatEvent.of(MatchEventType.Authenticated));
            } catch (SASLErrorException e) {
                manager.events.source().onNext(ChatEvent.of(MatchEventType.ReconnectNotAuthorized));
            } catch (Exception e) {
                manager.events.source().onNext(ChatEvent.of(MatchEventType.Disconnected));
            } finally {
                reconnecting.set(false);
            }
        });
    }
}
