package app.chat.holder4;

import android.text.TextUtils;
import android.view.View;

import com.selrevan.video.live.chat.module.mine.MiUserDetailActivity;
import com.selrevan.video.live.chat.utility.UIHelper;

import message.TranslationState;

public final class ProfileClickListener implements View.OnClickListener {
    public final TranslationState message;
    public ProfileClickListener(TranslationState message) {
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        // Only type a1 opens the sender's profile. A20, a21, any other type and a null type do
        // nothing on click.
        if (TextUtils.equals(message.type, "a1")) {
            MiUserDetailActivity.start(v.getContext(), message.senderJid,
                    "chatroom", UIHelper.getRoot(v.getContext()));
        } else if (TextUtils.equals(message.type, "a20")) {

        } else if (TextUtils.equals(message.type, "a21")) {

        }
    }
}
