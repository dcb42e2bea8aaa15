/*
 * Long-click handler for one conversation row. It passes the row's root view and item to the
 * binder listener's onItemClick only when a listener exists and the item has a thread. The item's
 * user must also differ from both the current user id and the pay-help service name.
 */
package chat.conversation;

import android.view.View;

import co.weldania.xmpp.XMPPManager;

import app.databinding.RoundAvatarStatsBinding;

import app.adapter.ViewHolder;

import app.chat.item.BlockedUserItem;

public final  class ConversationLongClickListener implements View.OnLongClickListener {
    public final ConversationItemBinder binder;
    public final BlockedUserItem item;
    public final ViewHolder holder;

    public ConversationLongClickListener(ConversationItemBinder binder, BlockedUserItem item, ViewHolder holder) {
        this.binder = binder;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View v) {
        ConversationItemBinder conversationItemBinder  = this.binder;
        if (conversationItemBinder.listener != null && item.getThread() != null) {
            if (!ConversationItemBinder.isSameUser(item, conversationItemBinder.currentUserId) && !ConversationItemBinder.isSameUser(item, XMPPManager.shared().getPayHelpServiceName())) {
                View view = ((RoundAvatarStatsBinding) this.holder.binding).getRoot();
                conversationItemBinder.listener.onItemClick(view, item);
            }
        }
        // Returning false leaves the long click unconsumed, so Android may still deliver a normal
        // click when the touch is released.
        return false;
    }
}
