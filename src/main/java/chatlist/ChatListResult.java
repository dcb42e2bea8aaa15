package chatlist;

import java.util.ArrayList;

/**
 * One change of the conversation list as the list fragment takes it (ObserverDispatcher case 2):
 * type 0 replaces the whole list with items, 1 redraws the one item given, 2 removes it; other
 * types (4: nothing to show) leave the list as it is.
 */
public class ChatListResult {
    public ArrayList items;
    public int type;
}
