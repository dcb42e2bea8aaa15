package app.chat.holder4;

import android.view.View;

import items.TextMessage;

public final class MessageLongClickListener implements View.OnLongClickListener {
    public final TextMessageHolder holder;
    public final TextMessage message;
    public MessageLongClickListener(TextMessageHolder holder, TextMessage message) {
        this.holder = holder;
        this.message = message;
    }

    @Override
    public final boolean onLongClick(View v) {
        // With no listener set, the long press is ignored.
        if (holder.listener != null) {
            holder.listener.onItemSelect(message, v);
        }
        // Returning true consumes the long press, so the view's click listener does not
        // fire when the press ends.
        return true;
    }
}
