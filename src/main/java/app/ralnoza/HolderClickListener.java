/*
 * Dispatches a tap chosen by kind. Kind 0 hands a coin store item to a RalnoZaRewardHolder's
 * listener, and any other kind hands a RechargeItem to a SimpleConversationBinder's listener
 * through onDataBound. The holder and item are cast to that kind's types only when the view is
 * tapped, so a mismatch throws ClassCastException then.
 */
package app.ralnoza;

import android.view.View;

import com.selrevan.video.live.chat.module.billing.ui.ralnoza.RalnoZaItemWrapper;
import com.selrevan.video.live.chat.ui.widgets.ItemClickListener2;

import app.listener.ItemClickListener;
import app.adapter.BaseViewHolder;
import chat.conversation.BaseConversationBinder;
import chat.conversation.SimpleConversationBinder;
import items.RechargeItem;

public final class HolderClickListener implements View.OnClickListener {

    /**
     * 0 dispatches to a coin store item, any other value to a conversation item.
     */
    public final int kind;

    public final BaseViewHolder holder;

    public final Object item;

    /**
     * Argument order differs from field order: holder, then item, then kind, so
     * RalnoZaRewardHolder passes 0 last.
     */
    public HolderClickListener(BaseViewHolder holder, Object item, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object item = this.item;
        BaseViewHolder holder = this.holder;
        // Non-zero kinds require the holder to be a SimpleConversationBinder and the item a
        // RechargeItem; with no listener set the tap is ignored.
        if (kind != 0) {
            BaseConversationBinder binder = (SimpleConversationBinder) holder;
            RechargeItem conversationItem = (RechargeItem) item;
            ItemClickListener listener = binder.listener;
            if (listener != null) {
                listener.onDataBound(conversationItem);
                return;
            }
            return;
        }
        // Kind 0 needs a RalnoZaRewardHolder and its item. A missing listener makes the tap a
        // no-op.
        RalnoZaRewardHolder rewardHolder = (RalnoZaRewardHolder) holder;
        RalnoZaItemWrapper coinItem = (RalnoZaItemWrapper) item;
        ItemClickListener2<RalnoZaItemWrapper> coinListener = rewardHolder.listener;
        if (coinListener != null) {
            coinListener.onItemClick(coinItem);
        }
    }
}
