/*
 * Row model for one video history entry: the stored record, an optional profile, the user fetched
 * by the view holder, online status, and a level stored in badgeCount. getJid prefers the
 * profile's id, then the user's entity id, and otherwise returns an empty string. equals compares
 * record id, profile, highlight, sequence, badge count and relationship, but not user, remark or
 * online status, so an item still matches its adapter entry after its user loads.
 */
package com.selrevan.video.live.chat.module.messages.videohistory;

import co.weldania.core.dao.User;
import co.weldania.core.dao.VideoHistoryInfo;

import com.selrevan.video.live.chat.model.FriendRelationship;
import com.selrevan.video.live.chat.model.UserProfile;

import app.friends3.FriendItem;
import app.presence.OnlineContact;
import app.presence.OnlineStatus;

public final class VideoHistoryItem implements FriendItem, OnlineContact {

    public VideoHistoryInfo historyInfo;
    public UserProfile profile;
    public User user;
    public boolean highlighted = false;
    public final long sequence = -1;
    public OnlineStatus onlineStatus;
    public final FriendRelationship relationship = FriendRelationship.NON_FRIEND;
    public String remark = "";
    /**
     * Starts at -1; the view holder shows the badge only for a level above 0.
     */
    public int badgeCount = -1;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass equality, so only another VideoHistoryItem can match.
        if (o != null && getClass() == o.getClass()) {
            // Two items with no record are equal on this part; if only one record is missing, the
            // items are unequal.
            if (historyInfo != null) {
                if (((VideoHistoryItem) o).historyInfo == null) {
                    return false;
                }
                if (!historyInfo.getId().equals(((VideoHistoryItem) o).historyInfo.getId())) {
                    return false;
                }
            } else if (((VideoHistoryItem) o).historyInfo != null) {
                return false;
            }
            if (profile != null) {
                if (!profile.equals(((VideoHistoryItem) o).profile)) {
                    return false;
                }
            } else if (((VideoHistoryItem) o).profile != null) {
                return false;
            }
            if (highlighted != ((VideoHistoryItem) o).highlighted) {
                return false;
            }
            if (sequence != ((VideoHistoryItem) o).sequence) {
                return false;
            }
            if (badgeCount != ((VideoHistoryItem) o).badgeCount) {
                return false;
            }
            return relationship == ((VideoHistoryItem) o).relationship;
        }
        return false;
    }

    @Override
    public final String getJid() {
        // An item with no profile but a loaded user returns the user's entity id.
        if (profile != null) {
            return profile.getJId();
        }
        if (user != null) {
            return user.getEntityID();
        }
        return "";
    }

    @Override
    public final OnlineStatus getOnlineStatus() {
        return onlineStatus;
    }

    @Override
    public final void setOnlineStatus(OnlineStatus onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    @Override
    public final void setLevel(int level) {
        badgeCount = level;
    }

    @Override
    public final int getLevel() {
        return badgeCount;
    }
}
