/*
 * Click handler for a chat avatar. It takes the clicked view's context and passes it to
 * BaseMessageHolder.openSenderProfile, so any avatar click opens the sender profile.
 */
package app.chat.holder;

import android.content.Context;
import android.view.View;

import app.chat.item.BaseMessageHolder;

public final class AvatarClickListener implements View.OnClickListener {

    public final ChatItemHolder holder;

    public AvatarClickListener(ChatItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        BaseMessageHolder.openSenderProfile(context);
    }
}
