package chat.viewholder;

import android.view.View;

import app.prop.view.PropItemListener;

import model.CallLogItem;

/**
 * Like ItemClickListener, a tap reaches the owner's listener as onItemBind. It is ignored when the
 * listener is null.
 */
public final class SecondaryItemClickListener implements View.OnClickListener {
    public final CallLogItem item;
    public final CallLogItemDelegate owner;

    public SecondaryItemClickListener(CallLogItemDelegate owner, CallLogItem item) {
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
