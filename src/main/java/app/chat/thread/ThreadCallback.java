/*
 * Listener told about a single thread item being added or updated.
 */
package app.chat.thread;

import app.chat.item.BlockedUserItem;

public interface ThreadCallback {

    void notifyAdded(BlockedUserItem item);

    void notifyUpdated(BlockedUserItem item);
}
