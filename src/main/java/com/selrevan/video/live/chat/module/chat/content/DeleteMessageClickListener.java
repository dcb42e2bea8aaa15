/*
 * Deletes a message item from the fragment's thread when clicked. The type field picks a switch
 * branch, but case 0 and the default run the same steps. Each reads the thread holder and the
 * item. If both exist, it asks the message manager to delete the item's message in the background,
 * and fragment.onMessageFailed then gets the item on the main thread.
 */
package com.selrevan.video.live.chat.module.chat.content;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.view.View;

import app.chat.item.BlockedUserItem;
import app.chat.MessageItem;
import app.lazy.LazyHolders;

import runtime.internal.StringUtils;

public final class DeleteMessageClickListener implements android.view.View.OnClickListener {
    public final MiAbsMessageFragment fragment;
    public final MessageItem item;
    public final int type;

    public DeleteMessageClickListener(MiAbsMessageFragment fragment, MessageItem messageItem, int i) {
        this.type = i;
        this.fragment = fragment;
        this.item = messageItem;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                int flags = MiAbsMessageFragment.DEFAULT_FLAG;
                fragment.getString(2131886446);
                BlockedUserItem blockedUserItem = fragment.threadHolder;
                MessageItem item = this.item;
                // With no thread holder or no item the click does nothing.
                if (blockedUserItem != null && item != null) {
                    // The delete is subscribed on the tertiary scheduler and observed on the
                    // main thread, where the deleted item leaves the list.
                    StringUtils.getMessageManager().deleteMessage(blockedUserItem.getThread(), item.getMessage()).subscribeOn(LazyHolders.tertiary).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> fragment.onMessageFailed(item), error -> { });
                    break;
                }
                break;
            default:
                int flags2 = MiAbsMessageFragment.DEFAULT_FLAG;
                fragment.getString(2131886446);
                BlockedUserItem blockedUserItem2 = fragment.threadHolder;
                MessageItem item2 = this.item;
                // This is the same null guard as case 0. A failed delete reaches the empty error
                // consumer, so the error is dropped and the list stays as it was.
                if (blockedUserItem2 != null && item2 != null) {
                    StringUtils.getMessageManager().deleteMessage(blockedUserItem2.getThread(), item2.getMessage()).subscribeOn(LazyHolders.tertiary).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> fragment.onMessageFailed(item2), error -> { });
                    break;
                }
                break;
        }
    }
}
