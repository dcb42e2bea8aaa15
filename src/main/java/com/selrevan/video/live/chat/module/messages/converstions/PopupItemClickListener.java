/*
 * Click handler for the delete popup: it closes the fragment's shared popup window, then deletes
 * the conversation captured when the handler was built.
 */
package com.selrevan.video.live.chat.module.messages.converstions;

import android.view.View;

import app.chat.item.BlockedUserItem;

public final class PopupItemClickListener implements View.OnClickListener {
    public final MiConversationListFragment fragment;
    public final BlockedUserItem item;

    public PopupItemClickListener(MiConversationListFragment fragment2, BlockedUserItem item) {
        this.fragment = fragment2;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        this.fragment.popupWindow.dismiss();
        this.fragment.deleteConversation(this.item);
    }
}
