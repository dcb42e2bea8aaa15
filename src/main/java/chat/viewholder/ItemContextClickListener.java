/*
 * Opens the sender profile when a call-log avatar is tapped, using the tapped view's context.
 */
package chat.viewholder;

import android.content.Context;
import android.view.View;

import app.chat.item.BaseMessageHolder;

public final class ItemContextClickListener implements View.OnClickListener {
    public final CallLogItemDelegate owner;

    public ItemContextClickListener(CallLogItemDelegate owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        CallLogItemDelegate callLogItemDelegate = this.owner;
        Context context = view.getContext();
        // getClass() throws NullPointerException on a null owner before the profile opens; the
        // owner is otherwise unused.
        callLogItemDelegate.getClass();
        BaseMessageHolder.openSenderProfile(context);
    }
}
