/*
 * Click listener for a message avatar that opens the sender's profile through
 * BaseMessageHolder.openSenderProfile, passing only the clicked view's context.
 */
package app.chat.holder4;

import android.content.Context;
import android.view.View;

import app.chat.item.BaseMessageHolder;

/**
 * 头像点击
 */
public final class AvatarClickListener implements View.OnClickListener {
    public final ImageMessageHolder owner;

    public AvatarClickListener(ImageMessageHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Context context = v.getContext();
        owner.getClass();
        BaseMessageHolder.openSenderProfile(context);
    }
}
