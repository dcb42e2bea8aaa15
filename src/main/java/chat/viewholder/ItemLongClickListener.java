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
        PropItemListener propItemListener = callLogItemDelegate.listener;
        if (propItemListener != null) {
            propItemListener.onItemSelect(item, view);
        }
        // Returning false leaves the long press unconsumed, so the view still performs its click
        // on release.
        return false;
    }
}
