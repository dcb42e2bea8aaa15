/*
 * Orders thread items by delegating to ThreadItems.compare with the stored user key. Both
 * arguments are cast, so any element that is not a BlockedUserItem throws ClassCastException.
 */
package app.chat.thread;

import app.chat.item.BlockedUserItem;

import java.util.Comparator;

public final class ThreadComparator implements Comparator {
    public final String userKey;

    public ThreadComparator(String str) {
        this.userKey = str;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return ThreadItems.compare((BlockedUserItem) obj, (BlockedUserItem) obj2, this.userKey);
    }
}
