package app.chat.holder3;

import android.view.View;

import app.prop.view.PropItemListener;

import app.chat.model.ProgressItem;

public final class MessageLongClickListener2 implements View.OnLongClickListener {
    public final NoticeMessageHolder holder;
    public final ProgressItem message;

    public MessageLongClickListener2(NoticeMessageHolder holder, ProgressItem message) {
        this.holder = holder;
        this.message = message;
    }

    @Override
    public final boolean onLongClick(View view) {
        PropItemListener listener = this.holder.listener;
        if (listener != null) listener.onItemSelect(this.message, view);
        // Returning true consumes the long press. No selection is reported while the
        // holder has no listener.
        return true;
    }
}
