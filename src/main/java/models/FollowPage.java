package models;

import java.util.List;

/**
 * One page of the follower or following list from the chat SDK's anchor service: the page's
 * cursor (last), whether more pages follow, and the followed accounts with their level.
 */
public class FollowPage {
    public int last;
    public boolean hasMore;
    public List<FollowItem> list;

    public static class FollowItem {
        public String jid;
        public int level;
    }
}
