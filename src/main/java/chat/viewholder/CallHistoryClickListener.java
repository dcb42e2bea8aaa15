package chat.viewholder;

import android.view.View;

import app.prop.view.PropItemListener;

import model.CallLogItem;

/**
 * Forwards a tap on a call-history row to the owner's listener as onItemBind. It does nothing
 * without a listener.
 */
public final class CallHistoryClickListener implements View.OnClickListener {
    public final CallLogItem item;
    public final CallHistoryItemDelegate owner;

    public CallHistoryClickListener(CallHistoryItemDelegate owner, CallLogItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        CallHistoryItemDelegate callHistoryItemDelegate = this.owner;
        CallLogItem item = this.item;
        PropItemListener propItemListener = callHistoryItemDelegate.listener;
        if (propItemListener != null) {
            propItemListener.onItemBind(item, view);
        }
    }
}
