/*
 * Row click listener that opens MiUserDetailActivity for the message's textJid with the chatroom
 * source when textAction is a1. For a20, a21 and every other action it does nothing.
 */
package app.chat.holder4;

import android.text.TextUtils;
import android.view.View;

import com.selrevan.video.live.chat.module.mine.MiUserDetailActivity;
import com.selrevan.video.live.chat.utility.UIHelper;

import items.TextMessage;

public final class ProfileClickListener implements View.OnClickListener {
    public final TextMessage message;
    public ProfileClickListener(TextMessage message) {
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        // TextUtils.equals treats a null textAction as different from a1, so no activity starts.
        if (TextUtils.equals(message.textAction, "a1")) {
            MiUserDetailActivity.start(v.getContext(), message.textJid,
                    "chatroom", UIHelper.getRoot(v.getContext()));
        } else if (TextUtils.equals(message.textAction, "a20")) {

        } else if (TextUtils.equals(message.textAction, "a21")) {

        }
    }
}
