/*
 * Holds one page of followed users: the VipUser items, a last marker and whether more pages
 * follow, filled either by setters after the empty constructor or by the three-argument
 * constructor.
 */
package com.selrevan.video.live.chat.model;

import java.util.List;

public class FollowListInfo {

    public FollowListInfo() {}

    private int last;

    private boolean hasMore;

    private List<VipUser> list;

    public int getLast() {
        return last;
    }

    public List<VipUser> getList() {
        return list;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setLast(int last) {
        this.last = last;
    }

    public void setList(List<VipUser> list) {
        this.list = list;
    }

    public FollowListInfo(int last, boolean hasMore, List<VipUser> list) {
        this.last = last;
        this.hasMore = hasMore;
        this.list = list;
    }
}
