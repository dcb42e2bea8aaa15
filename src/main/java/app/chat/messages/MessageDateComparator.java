/*
 * Orders message view models by their message date, oldest first, for sorting the loaded lists.
 */
package app.chat.messages;

import app.chat.MessageItem;

import java.util.Comparator;

public final class MessageDateComparator implements Comparator {

    @Override
    public final int compare(Object object1, Object object2) {
        MessageItem m1 = (MessageItem) object1;
        MessageItem message2 = (MessageItem) object2;
        long delta = message2.getMessage().getDate().getMillis() - m1.getMessage().getDate().getMillis();
        // Returning the sign of the long delta, instead of casting it to int, keeps large gaps
        // from overflowing. For example, m1 at 1000 ms and m2 at 2000 ms give delta 1000 and a
        // result of -1, so m1 sorts first.
        return delta > 0L ? -1 : (delta < 0L ? 1 : 0);
    }
}
