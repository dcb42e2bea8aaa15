/*
 * Holds one page of anchor results: the AnchorInfo items, a last marker and whether more pages
 * follow, filled either by setters after the empty constructor or by the three-argument
 * constructor.
 */
package com.selrevan.video.live.chat.model;

import java.util.List;

import models.AnchorInfo;

public class AnchorListInfo {

    public AnchorListInfo() {}

    private int last;

    private boolean hasMore;

    private List<AnchorInfo> list;

    public int getLast() {
        return last;
    }

    public List<AnchorInfo> getList() {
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

    public void setList(List<AnchorInfo> list) {
        this.list = list;
    }

    public AnchorListInfo(int last, boolean hasMore, List<AnchorInfo> list) {
        this.last = last;
        this.hasMore = hasMore;
        this.list = list;
    }
}
