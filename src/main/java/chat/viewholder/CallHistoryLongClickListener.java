/*
 * Forwards a long press on a call-history row to the owning delegate's listener as onItemSelect,
 * with the message bound to that row and the pressed view.
 */
package chat.viewholder;

import android.view.View;

import app.prop.view.PropItemListener;

import items.VideoCallMessage;

public final class CallHistoryLongClickListener implements View.OnLongClickListener {
    public final VideoCallMessage item;
    public final CallHistoryItemDelegate owner;

    public CallHistoryLongClickListener(CallHistoryItemDelegate owner, VideoCallMessage item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        CallHistoryItemDelegate callHistoryItemDelegate = this.owner;
        VideoCallMessage item = this.item;
        PropItemListener propItemListener = callHistoryItemDelegate.listener;
        if (propItemListener != null) {
            propItemListener.onItemSelect(item, view);
        }
        // True is returned even when no listener is set, so every long press is consumed and no
        // click fires on release.
        return true;
    }
}
