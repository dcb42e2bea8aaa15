package app.chat.holder;

import android.view.View;

import app.prop.view.PropItemListener;

import items.ChatMessageItem2;

/**
 * Hands the message of a long-pressed retry icon to the holder's listener. It returns true, so
 * the long press is consumed and no retry click follows it.
 */
public final class NoticeLongClickListener implements View.OnLongClickListener {

    public final ChatNoticeHolder holder;

    public final ChatMessageItem2 message;

    public NoticeLongClickListener(ChatNoticeHolder holder, ChatMessageItem2 message) {
        this.holder = holder;
        this.message = message;
    }

    @Override
    public final boolean onLongClick(View view) {
        PropItemListener listener = holder.listener;
        if (listener != null) {
            listener.onItemSelect(message, view);
        }
        return true;
    }
}
