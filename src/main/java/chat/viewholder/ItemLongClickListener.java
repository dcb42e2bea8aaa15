/*
 * Reports a long press on a call-log card to the owning delegate's listener through onItemSelect,
 * passing the message bound to that card and the pressed view.
 */
package chat.viewholder;

import android.view.View;

import app.prop.view.PropItemListener;

import items.VideoCallMessage;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final VideoCallMessage item;
    public final CallLogItemDelegate owner;

    public ItemLongClickListener(CallLogItemDelegate owner, VideoCallMessage item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        CallLogItemDelegate callLogItemDelegate = this.owner;
        VideoCallMessage item = this.item;
        // The listener is fetched at press time; when it is null nothing is reported, yet the
        // press is still consumed below.
        PropItemListener propItemListener = callLogItemDelegate.listener;
        if (propItemListener != null) {
            propItemListener.onItemSelect(item, view);
        }
        // Returning true consumes the long press, so the view no longer performs its click
        // on release.
        return true;
    }
}
