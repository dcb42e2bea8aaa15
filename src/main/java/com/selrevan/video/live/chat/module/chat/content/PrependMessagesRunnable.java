/*
 * Adds an older page of messages above the current list: it drops the top row, inserts the built
 * items at index 0, and clears the scroll listener's loading flag.
 */
package com.selrevan.video.live.chat.module.chat.content;

import app.chat.item.ChatMessageAdapter;

import java.util.ArrayList;
import java.util.List;

public final class PrependMessagesRunnable implements Runnable {
    public final MiAbsMessageFragment fragment;
    public final List messages;

    public PrependMessagesRunnable(MiAbsMessageFragment fragment, List list) {
        this.fragment = fragment;
        this.messages = list;
    }

    @Override
    public void run() {
        // drop the loading item at the top
        ChatMessageAdapter adapter = fragment.messageAdapter;
        // Index 0 must exist, so the list must not be empty when this runs.
        adapter.items.remove(0);
        adapter.notifyItemRemoved(0);

        adapter = fragment.messageAdapter;
        ArrayList newItems = MiAbsMessageFragment.buildMessageList(fragment, messages);
        adapter.items.addAll(0, newItems);
        adapter.notifyItemRangeInserted(0, newItems.size());

        fragment.scrollListener.loading = false;
    }
}
