/*
 * Handles a click that either reports or deletes a chat message, chosen by type. Type 0 opens a
 * ReportDialog for the fragment's targetJid, with the thread profile's avatar and the message text
 * as its note. Any other type deletes the item's message from the fragment's thread in the
 * background and then passes the item to onMessageFailed on the main thread.
 */
package com.selrevan.video.live.chat.module.chat.content;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.view.View;

import app.chat.item.BlockedUserItem;
import app.chat.MessageItem;
import app.lazy.LazyHolders;
import items.TextMessage;
import app.session.SessionManager;

import com.selrevan.video.live.chat.module.dialog.ReportDialog;

import runtime.internal.StringUtils;

public final class ReportOrDeleteClickListener implements View.OnClickListener {
    public final MiAbsMessageFragment fragment;
    public final MessageItem item;
    public final int type;

    public ReportOrDeleteClickListener(MiAbsMessageFragment fragment, MessageItem item, int type) {
        this.type = type;
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                int flags = MiAbsMessageFragment.DEFAULT_FLAG;
                // With no activity attached there is no fragment manager to show the dialog, so
                // the click does nothing. threadHolder is read here without a null check and must
                // be set.
                if (fragment.getActivity() != null) {
                    // For type 0 the item must be a TextMessage, or the cast throws.
                    String note = ((TextMessage) this.item).text;
                    ReportDialog fragment = ReportDialog.newInstance(this.fragment.targetJid, "chatroom", SessionManager.getProfileAvatar(this.fragment.threadHolder.profile));
                    fragment.note = note;
                    fragment.show(this.fragment.getActivity().getSupportFragmentManager(), "ReportFragment");
                    break;
                }
                break;
            default:
                int flags2 = MiAbsMessageFragment.DEFAULT_FLAG;
                fragment.getString(2131886446);
                BlockedUserItem blockedUserItem = fragment.threadHolder;
                MessageItem item = this.item;
                // The delete runs only when both a thread holder and an item exist, and its errors
                // reach an empty handler.
                if (blockedUserItem != null && item != null) {
                    // The delete runs on the tertiary scheduler, and on the main thread the
                    // deleted item then leaves the list.
                    StringUtils.getMessageManager().deleteMessage(blockedUserItem.getThread(), item.getMessage()).subscribeOn(LazyHolders.tertiary).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> this.fragment.onMessageFailed(item), error -> { });
                    break;
                }
                break;
        }
    }
}
