package app.chat.model;

import java.util.List;

/**
 * One page of a follow list (AnchorService.getFollowingList/getFollowerList): the page's cursor,
 * whether more pages follow, and the followed users.
 */
public class FollowPage {
    public int last;
    public boolean hasMore;
    public List<FollowItem> list;

    /** One followed user: the jid and the vip level. */
    public static class FollowItem {
        public String jid;
        public int level;
    }
}
