/*
 * Forwards a tap on a call-history row to the owning delegate's item listener as an onItemBind
 * call, passing the message captured at bind time and the tapped view.
 */
package chat.viewholder;

import android.view.View;

import app.prop.view.PropItemListener;

import items.VideoCallMessage;

public final class CallHistoryClickListener implements View.OnClickListener {
    public final VideoCallMessage item;
    public final CallHistoryItemDelegate owner;

    public CallHistoryClickListener(CallHistoryItemDelegate owner, VideoCallMessage item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        CallHistoryItemDelegate callHistoryItemDelegate = this.owner;
        VideoCallMessage item = this.item;
        // The listener is read from the owner at click time, and a null listener makes the tap do
        // nothing.
        PropItemListener propItemListener = callHistoryItemDelegate.listener;
        if (propItemListener != null) {
            propItemListener.onItemBind(item, view);
        }
    }
}
