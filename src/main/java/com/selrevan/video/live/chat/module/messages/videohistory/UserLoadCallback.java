package com.selrevan.video.live.chat.module.messages.videohistory;

import co.weldania.core.dao.User;

import com.selrevan.video.live.chat.module.api.ApiCallback;

/**
 * On success, stores the fetched user on the item and rebinds the holder if it still shows the
 * item. On failure the row is left without user data.
 */
public final class UserLoadCallback implements ApiCallback {

    public final VideoHistoryViewHolder holder;
    public final VideoHistoryItem item;

    public UserLoadCallback(VideoHistoryViewHolder h, VideoHistoryItem item) {
        holder = h;
        this.item = item;
    }

    @Override
    public final void onSuccess(Object result) {
        User user = (User) result;
        item.user = user;
        if (holder.boundItem == item) {
            holder.bindItem(item);
        }
    }

    @Override
    public final void onFail(String reason) {

    }
}
