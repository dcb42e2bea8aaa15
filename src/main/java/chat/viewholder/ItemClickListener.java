/*
 * Reports a tap on a call-log card to the owning delegate's listener through onItemBind, with the
 * message captured when the row was bound and the tapped view.
 */
package chat.viewholder;

import android.view.View;

import app.prop.view.PropItemListener;

import items.VideoCallMessage;

public final class ItemClickListener implements View.OnClickListener {
    public final VideoCallMessage item;
    public final CallLogItemDelegate owner;

    public ItemClickListener(CallLogItemDelegate owner, VideoCallMessage item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        CallLogItemDelegate callLogItemDelegate = this.owner;
        VideoCallMessage item = this.item;
        // The listener is fetched at click time; when it is null the tap is a no-op.
        PropItemListener propItemListener = callLogItemDelegate.listener;
        if (propItemListener != null) {
            propItemListener.onItemBind(item, view);
        }
    }
}
