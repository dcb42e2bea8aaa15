/*
 * Bus event carrying one connection state (connected, disconnected or lost), published under the
 * name set in BaseEvent.
 */
package app.event;

public final class ConnectionChangedEvent extends BaseEvent {

    public final ConnectionState state;

    public enum ConnectionState {
        connected,
        disconnected,
        lost
    }

    public ConnectionChangedEvent(ConnectionState connectionState) {
        this.state = connectionState;
    }
}
