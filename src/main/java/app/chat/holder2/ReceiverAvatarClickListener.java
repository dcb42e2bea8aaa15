/*
 * Avatar click handler for received-image rows: opens the sender's profile through the base
 * holder's static helper, using only the clicked view's context.
 */
package app.chat.holder2;

import android.content.Context;
import android.view.View;

import app.chat.item.BaseMessageHolder;

public final class ReceiverAvatarClickListener implements View.OnClickListener {
    public final ReceiverImageHolder adapter;

    public ReceiverAvatarClickListener(ReceiverImageHolder adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Context context = v.getContext();
        BaseMessageHolder.openSenderProfile(context);
    }
}
