/*
 * Replaces the fragment's whole message list with a freshly loaded page, then scrolls to the
 * bottom. Nothing runs unless the fragment's activity is valid.
 */
package com.selrevan.video.live.chat.module.chat.content;

import io.reactivex.functions.Consumer;

import com.selrevan.video.live.chat.utility.UIHelper;

import app.chat.item.ChatMessageAdapter;

import java.util.ArrayList;
import java.util.List;

public final class MessageListConsumer implements Consumer {
    public final MiAbsMessageFragment fragment;

    public MessageListConsumer(MiAbsMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object obj) throws Exception {
        List list = (List) obj;
        MiAbsMessageFragment fragment = this.fragment;
        if (UIHelper.isValidActivity(fragment.getActivity())) {
            fragment.videoCallStarted = false;
            // a page shorter than 30 messages means there is nothing older to load
            fragment.scrollListener.hasMore = list.size() >= 30;
            // The profile message is prepended before the list is built, so it becomes the first
            // row. For example, 12 messages get it and set hasMore to false, while 30 messages do
            // neither.
            if (list.size() < 30) {
                MiAbsMessageFragment.prependProfileMessage(fragment, list);
            }
            fragment.firstLoad = false;
            ChatMessageAdapter adapter = fragment.messageAdapter;
            ArrayList newItems = MiAbsMessageFragment.buildMessageList(fragment, list);
            adapter.items.clear();
            adapter.items.addAll(newItems);
            // keep the footer item as the last entry
            adapter.items.remove(adapter.placeholder);
            adapter.items.add(adapter.placeholder);
            adapter.notifyDataSetChanged();
            // size - 1 is the placeholder's index, so the list opens at its newest end.
            fragment.messageList.scrollToPosition(fragment.messageAdapter.items.size() - 1);
        }
    }
}
