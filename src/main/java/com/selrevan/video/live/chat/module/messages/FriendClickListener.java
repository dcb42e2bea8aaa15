/*
 * Opens the chat screen for a friend row when it is tapped, passing the friend's jid, the holder's
 * list tag and "friend" as the source, with the row's own context.
 */
package com.selrevan.video.live.chat.module.messages;

import android.view.View;

import com.selrevan.video.live.chat.module.chat.MiMessageChatActivity;

import friendlist.FriendItem;

public final class FriendClickListener implements View.OnClickListener {

    public final FriendViewHolder holder;
    public final FriendItem item;

    public FriendClickListener(FriendViewHolder holder, FriendItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        MiMessageChatActivity.start(holder.itemView.getContext(), item.card.jid, holder.listTag, "friend");
    }
}
