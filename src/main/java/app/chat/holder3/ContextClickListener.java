package app.chat.holder3;

import android.view.View;

import app.chat.item.BaseMessageHolder;

/**
 * Avatar tap handler for text rows. It opens the sender profile from the tapped view's context.
 */
public final class ContextClickListener implements View.OnClickListener {
    public final TextMessageHolder holder;

    public ContextClickListener(TextMessageHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        BaseMessageHolder.openSenderProfile(view.getContext());
    }
}
