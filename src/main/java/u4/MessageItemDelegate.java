/*
 * Chat list item holder for CategoryItem messages using the SendStateBinding2 layout. bind runs
 * the base binding first, then updates the send-state view and attaches a long-press listener to
 * the status icon.
 */
package u4;

import com.selrevan.video.live.chat.module.chat.content.MiAbsMessageFragment;

import app.chat.item.BaseMessageHolder;

import app.databinding.SendStateBinding2;

import app.adapter.ViewHolder;

import items.CategoryItem;

public final class MessageItemDelegate extends BaseMessageHolder<CategoryItem, SendStateBinding2> {

    public MessageItemDelegate(MiAbsMessageFragment fragment) {
        super(fragment);
    }

    @Override
    public int getViewType() {
        return 45;
    }

    @Override
    public int getLayoutId() {
        return 2131493044;
    }

    @Override
    public void bind(ViewHolder<SendStateBinding2> holder, CategoryItem message) {
        super.bind(holder, message);
        SendStateBinding2 itemBinding = holder.binding;
        // The send-state view gets the holder's listener to report actions on this message.
        itemBinding.sendStateView.updateMessageState(message, listener);
        MessageItemLongClickListener popup = new MessageItemLongClickListener(this, message);
        itemBinding.statusIcon.setOnLongClickListener(popup);
    }

}
