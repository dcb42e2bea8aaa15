package app.chat.thread;

import app.chat.item.BlockedUserItem;
import items.RechargeItem;

import java.util.Comparator;

public final class SpecialFirstThreadComparator implements Comparator<Object> {
    public final String userKey;

    public SpecialFirstThreadComparator(String str) {
        this.userKey = str;
    }

    /**
     * A RechargeItem (the recharge-support row) on the left always sorts first; one on the right sorts after the other
     * argument.
     */
    @Override
    public final int compare(Object obj, Object obj2) {
        if (obj instanceof RechargeItem) {
            return -1;
        }
        if (obj2 instanceof RechargeItem) {
            return 1;
        }
        // Anything other than a placeholder must be a BlockedUserItem, or the cast throws
        // ClassCastException.
        return ThreadItems.compare((BlockedUserItem) obj, (BlockedUserItem) obj2, this.userKey);
    }
}
