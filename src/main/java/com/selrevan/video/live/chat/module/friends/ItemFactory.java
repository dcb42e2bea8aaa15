/*
 * Supplies friend-list rows: accepts claims only FriendItem objects, and create builds a
 * FriendViewHolder for the given parent.
 */
package com.selrevan.video.live.chat.module.friends;

import android.view.ViewGroup;

import com.selrevan.video.live.chat.module.messages.FriendViewHolder;

import friendlist.FriendItem;

import recycler.BaseViewHolder;
import recycler.ViewHolderFactory;

/**
 * FriendsFragment passes an instance to its recycler view's init to build the friend rows.
 */
public final class ItemFactory implements ViewHolderFactory {  // 好友列表项目厂

    @Override
    public final boolean accepts(Object item) {
        return item instanceof FriendItem;
    }

    @Override
    public final BaseViewHolder create(ViewGroup parent) {
        return new FriendViewHolder(parent);
    }
}
