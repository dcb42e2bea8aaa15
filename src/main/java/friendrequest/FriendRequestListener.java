package friendrequest;

/**
 * Receives a friend request from the user with the given jid.
 */
public interface FriendRequestListener {

    void onFriendRequest(String jid, String source);
}
