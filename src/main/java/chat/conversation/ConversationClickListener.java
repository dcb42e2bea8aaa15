/*
 * Click handler bound to one row that holds its binder, BlockedUserItem and holder, reports the
 * item through the binder's listener, then hides the row's unread badge and zeroes its unread
 * count.
 */
package chat.conversation;

import android.view.View;

import app.databinding.RoundAvatarStatsBinding;

import app.adapter.ViewHolder;

import app.chat.item.BlockedUserItem;

public final class ConversationClickListener implements View.OnClickListener {
    public final ConversationItemBinder binder;
    public final BlockedUserItem item;
    public final ViewHolder holder;

    public ConversationClickListener(ConversationItemBinder binder, BlockedUserItem item, ViewHolder holder) {
        this.binder = binder;
        this.item = item;
        this.holder = holder;
    }
    @Override
    public void onClick(View v) {
        // With no listener set, the click does nothing and the badge and count stay as they are;
        // INVISIBLE hides the text but keeps its layout space.
        if (this.binder.listener != null) {
            this.binder.listener.onDataBound(this.item);

            ((RoundAvatarStatsBinding) this.holder.binding).unreadText.setVisibility(View.INVISIBLE);
            ((RoundAvatarStatsBinding) this.holder.binding).clickListenerHolder.unreadCount = 0;
        }
    }
}
