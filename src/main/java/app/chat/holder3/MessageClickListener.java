package app.chat.holder3;

import android.view.View;

import app.prop.view.PropItemListener;

import app.chat.model.ProgressItem;

public final class MessageClickListener implements View.OnClickListener {
    public final NoticeMessageHolder holder;
    public final ProgressItem message;

    public MessageClickListener(NoticeMessageHolder holder, ProgressItem message) {
        this.holder = holder;
        this.message = message;
    }

    /**
     * A tap on the notice body reports the message through onItemBind. Nothing happens while the
     * holder has no listener.
     */
    @Override
    public void onClick(View view) {
        PropItemListener listener = this.holder.listener;
        if (listener != null) listener.onItemBind(this.message, view);
    }
}
