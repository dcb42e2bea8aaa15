package app.chat.holder;

import android.view.View;

import app.prop.view.PropItemListener;

import items.ChatMessageItem2;

/**
 * Hands a long-pressed image to the holder's listener. It returns true, so the long press is never left
 * unconsumed whether or not a listener is set.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final ChatItemHolder holder;

    public final ChatMessageItem2 message;

    public ItemLongClickListener(ChatItemHolder holder, ChatMessageItem2 message) {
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
