package chat.viewholder;

import android.view.View;

import app.prop.view.PropItemListener;

import model.CallLogItem;

/**
 * Forwards a tap to the owner's listener as onItemBind. The tap is dropped while no listener is
 * set.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final CallLogItem item;
    public final CallLogItemDelegate owner;

    public ItemClickListener(CallLogItemDelegate owner, CallLogItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        CallLogItemDelegate callLogItemDelegate = this.owner;
        CallLogItem item = this.item;
        PropItemListener propItemListener = callLogItemDelegate.listener;
        if (propItemListener != null) {
            propItemListener.onItemBind(item, view);
        }
    }
}
