package com.selrevan.video.live.chat.module.messages.history;

import co.weldania.core.dao.User;

import com.selrevan.video.live.chat.module.api.ApiCallback;
import com.selrevan.video.live.chat.module.messages.videohistory.VideoHistoryItem;

public final class UserLoadCallback implements ApiCallback {
    public final VideoHistoryViewHolder holder;
    public final VideoHistoryItem item;

    public UserLoadCallback(VideoHistoryViewHolder holder, VideoHistoryItem item) {
        this.holder = holder;
        this.item = item;
    }

    /**
     * Storing the user on the item makes later binds of this item skip the request. The holder
     * shows it only while it is still bound to this item.
     */
    @Override
    public final void onSuccess(Object obj) {
        User user = (User) obj;
        item.user = user;
        if (this.holder.boundItem == this.item) {
            this.holder.bindVideoItem(this.item);
        }
    }

    /**
     * item.user stays null, so the row stays unfilled and the next bind requests the user again.
     */
    @Override
    public final void onFail(String msg) {

    }
}
