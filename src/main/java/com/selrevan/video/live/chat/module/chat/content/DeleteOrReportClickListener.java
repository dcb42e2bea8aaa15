/*
 * Handles a click that either deletes or reports a chat message, chosen by type. Type 0 deletes
 * the item's message from the fragment's thread in the background and then hands the item to
 * onMessageFailed on the main thread. Any other type opens a ReportDialog for the fragment's
 * targetJid, carrying the thread profile's avatar and the message's image URL.
 */
package com.selrevan.video.live.chat.module.chat.content;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.view.View;

import app.chat.item.BlockedUserItem;
import app.chat.MessageItem;
import app.lazy.LazyHolders;
import items.ChatMessageItem2;
import app.session.SessionManager;

import com.selrevan.video.live.chat.module.dialog.ReportDialog;

import runtime.internal.StringUtils;

public final class DeleteOrReportClickListener implements View.OnClickListener {
    public final MiAbsMessageFragment fragment;
    public final MessageItem item;
    public final int type;

    public DeleteOrReportClickListener(MiAbsMessageFragment fragment, MessageItem item, int type) {
        this.type = type;
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                int flags = MiAbsMessageFragment.DEFAULT_FLAG;
                fragment.getString(2131886446);
                BlockedUserItem blockedUserItem = fragment.threadHolder;
                MessageItem item = this.item;
                // The delete needs both a thread holder and an item, otherwise the click is
                // ignored, and delete errors go to an empty handler.
                if (blockedUserItem != null && item != null ) {
                    // The delete runs on the tertiary scheduler; on the main thread the deleted
                    // item then leaves the list.
                    StringUtils.getMessageManager().deleteMessage(blockedUserItem.getThread(), item.getMessage()).subscribeOn(LazyHolders.tertiary).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> this.fragment.onMessageFailed(item), error -> { });
                    break;
                }
                break;
            default:
                int flags2 = MiAbsMessageFragment.DEFAULT_FLAG;
                // Without an attached activity there is no fragment manager, so the report is
                // skipped. This branch reads threadHolder.profile with no null check and casts the
                // item to ChatMessageItem2, so both must hold for any type other than 0.
                if (fragment.getActivity() != null) {
                    String imageUrl = ((ChatMessageItem2) this.item).imageUrl;
                    ReportDialog fragment = ReportDialog.newInstance(this.fragment.targetJid, "chatroom", SessionManager.getProfileAvatar(this.fragment.threadHolder.profile));
                    fragment.imageUrl = imageUrl;
                    fragment.show(this.fragment.getActivity().getSupportFragmentManager(), "ReportFragment");
                    break;
                }
                break;
        }
    }
}
