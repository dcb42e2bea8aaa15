/*
 * Defines a signaling connection: connect with a user id, send messages to other users,
 * disconnect, and register observers that are told when the connection is made and when each
 * message arrives.
 */
package app.rtc;

public interface SignalingClient {
    void connect(String uid, Callback<String> callback);

    void disconnect(Callback<Void> callback);

    void sendMessage(String userId, String message, Callback<Void> callback);

    void addObserver(SignalingObserver observer);

    interface SignalingObserver {
        void onConnected();

        void onMessage(String from, String message);
    }
}
