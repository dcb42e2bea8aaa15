/*
 * Reports a tap on a call-log card to the owning delegate's listener as onItemBind with the bound
 * message and tapped view, the same call ItemClickListener makes.
 */
package chat.viewholder;

import android.view.View;

import app.prop.view.PropItemListener;

import items.VideoCallMessage;

public final class SecondaryItemClickListener implements View.OnClickListener {
    public final VideoCallMessage item;
    public final CallLogItemDelegate owner;

    public SecondaryItemClickListener(CallLogItemDelegate owner, VideoCallMessage item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        CallLogItemDelegate callLogItemDelegate = this.owner;
        VideoCallMessage item = this.item;
        // With no listener set the tap is ignored.
        PropItemListener propItemListener = callLogItemDelegate.listener;
        if (propItemListener != null) {
            propItemListener.onItemBind(item, view);
        }
    }
}
