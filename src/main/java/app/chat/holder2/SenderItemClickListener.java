/*
 * Click handler for the media view in a sent-image row: passes the message and the clicked view to
 * the owning holder's listener, read at click time, and does nothing while that listener is null.
 */
package app.chat.holder2;

import android.view.View;

import app.prop.view.PropItemListener;

import items.MessageBodyHolder;

public final class SenderItemClickListener implements View.OnClickListener {
    public final SenderImageHolder adapter;
    public final MessageBodyHolder message;

    public SenderItemClickListener(SenderImageHolder adapter, MessageBodyHolder message) {
        super();
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        PropItemListener listener = this.adapter.listener;
        if(listener != null) {
            listener.onItemBind(this.message, v);
        }

    }
}
