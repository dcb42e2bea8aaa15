/*
 * Click handler for the retry icon in a ChatNoticeHolder row. When the holder has a listener, it
 * passes the message and the row's itemView to onItemBind. Unlike ItemClickListener it sets no tag
 * on itemView, and with no listener the click does nothing.
 */
package app.chat.holder;

import android.view.View;

import app.prop.view.PropItemListener;

import app.adapter.ViewHolder;

import app.databinding.SendStatusBinding;

import items.ChatMessageItem2;

public final class NoticeClickListener implements View.OnClickListener {

    public final ChatNoticeHolder holder;

    public final ChatMessageItem2 message;

    public final ViewHolder<SendStatusBinding> viewHolder;

    public NoticeClickListener(ChatNoticeHolder holder, ChatMessageItem2 message, ViewHolder<SendStatusBinding> viewHolder) {
        this.holder = holder;
        this.message = message;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        ChatNoticeHolder holder = this.holder;
        PropItemListener listener = holder.listener;
        if (listener != null) {
            listener.onItemBind(this.message, this.viewHolder.itemView);
        }
    }
}
