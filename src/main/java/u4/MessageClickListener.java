/*
 * Click handler that opens the message sender's profile from the context of the clicked view.
 */
package u4;

import android.content.Context;
import android.view.View;

import app.chat.item.BaseMessageHolder;

public final class MessageClickListener implements View.OnClickListener {

    public final TextMessageDelegate owner;

    public MessageClickListener(TextMessageDelegate owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Context context = v.getContext();
        BaseMessageHolder.openSenderProfile(context);
    }

}
