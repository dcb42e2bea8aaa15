package app.chat.holder3;

import android.view.View;

import app.chat.item.BaseMessageHolder;

/**
 * Avatar tap handler for notice rows. It opens the sender profile from the tapped view's context.
 */
public final class ContextClickListener2 implements View.OnClickListener {
    public final NoticeMessageHolder holder;

    public ContextClickListener2(NoticeMessageHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        BaseMessageHolder.openSenderProfile(view.getContext());
    }
}
