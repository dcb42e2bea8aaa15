/*
 * Long-press handler for the media view in a sent-image row: passes the message and the pressed
 * view to the owning holder's listener as a selection.
 */
package app.chat.holder2;

import android.view.View;

import app.prop.view.PropItemListener;

import items.MessageBodyHolder;

public final class SenderItemLongClickListener implements View.OnLongClickListener {
    public final SenderImageHolder adapter;
    public final MessageBodyHolder message;

    public SenderItemLongClickListener(SenderImageHolder adapter, MessageBodyHolder message) {
        super();
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public final boolean onLongClick(View v) {
        // Read at press time, so a null listener only skips the callback; the press is still
        // consumed.
        PropItemListener listener = this.adapter.listener;
        if(listener != null) {
            listener.onItemSelect(this.message, v);
        }

        // Returns true, so the long press is consumed and no click follows it.
        return true;
    }
}
