package app.chat.holder3;

import android.view.View;

import app.prop.view.PropItemListener;

import items.ItemViewModel;

public final class MessageLongClickListener implements View.OnLongClickListener {
    public final TextMessageHolder holder;
    public final ItemViewModel message;

    public MessageLongClickListener(TextMessageHolder holder, ItemViewModel message) {
        this.holder = holder;
        this.message = message;
    }

    @Override
    public final boolean onLongClick(View view) {
        PropItemListener listener = this.holder.listener;
        if (listener != null) listener.onItemSelect(this.message, view);
        // Returning false leaves the long press unconsumed, so other long-click handling on the
        // view still runs.
        return false;
    }
}
