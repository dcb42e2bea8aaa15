package friendrequest;

/**
 * Made after each chat login and kept by FriendManager: it holds the listener that friend
 * requests are handed to.
 */
public final class TrackerFactory {

    public final FriendRequestListener listener;

    public TrackerFactory(FriendRequestListener listener) {
        this.listener = listener;
    }
}
