/*
 * Send-status row holder for ChatMessageItem2 under view type 45. After the base binding it hands
 * the message and the listener to the state view, then wires the retry icon. A click goes to the
 * listener's onItemBind through NoticeClickListener, and a long press goes to onItemSelect through
 * NoticeLongClickListener.
 */
package app.chat.holder;

import com.selrevan.video.live.chat.module.chat.content.MiAbsMessageFragment;

import app.chat.item.BaseMessageHolder;

import app.databinding.SendStatusBinding;

import app.adapter.ViewHolder;

import items.ChatMessageItem2;

public final class ChatNoticeHolder extends BaseMessageHolder<ChatMessageItem2, SendStatusBinding> {
    public ChatNoticeHolder(MiAbsMessageFragment fragment) {
        super(fragment);
    }

    @Override
    public final int getLayoutId() {
        return 2131493043;
    }

    @Override
    public final int getViewType() {
        return 45;
    }

    @Override
    public final void bind(ViewHolder<SendStatusBinding> viewHolder, ChatMessageItem2 message) {
        super.bind(viewHolder, message);
        SendStatusBinding binding = viewHolder.binding;
        binding.stateView.updateMessageState(message, listener);
        binding.retryIcon.setOnClickListener(new NoticeClickListener(this, message, viewHolder));
        binding.retryIcon.setOnLongClickListener(new NoticeLongClickListener(this, message));
    }
}
