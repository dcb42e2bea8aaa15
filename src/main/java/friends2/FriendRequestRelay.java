/*
 * Receives friend-request callbacks and forwards each one to every listener registered on the
 * owning FriendManager, under that manager's lock. If no listener claims the jid through
 * interceptTrack, a default analytics event for the received request is reported.
 */
package friends2;

import app.analytics.EventReporter;

import java.util.Iterator;

public final class FriendRequestRelay implements friendrequest.FriendRequestListener {

    public final FriendManager manager;

    public FriendRequestRelay(FriendManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onFriendRequest(String jid, String source) {
        FriendManager friendManager = manager;
        // Uses the manager's own lock so that iteration cannot overlap addListener or
        // removeListener.
        synchronized (friendManager.lock) {
            boolean handled = false;
            Iterator it = friendManager.listeners.iterator();
            while (it.hasNext()) {
                FriendManager.FriendListener listener = (FriendManager.FriendListener) it.next();
                listener.onFriendRequest(jid, source);
                // The plain OR keeps calling every listener even after one has intercepted.
                handled |= listener.interceptTrack(jid);
            }
            if (!handled) {
                EventReporter.reportReceivedAddFriendRequest("other", jid, "", "", "", source, false, false);
            }
        }
    }
}
