/*
 * Click handler for the sender avatar in a received voice row; it opens the sender profile through
 * BaseMessageHolder using the clicked view's context.
 */
package app.chat.voice;

import android.content.Context;
import android.view.View;

import app.chat.item.BaseMessageHolder;

public final class ContextClickListener implements View.OnClickListener {

    public final VoiceMessageDelegate voiceMessageDelegate;

    public ContextClickListener(VoiceMessageDelegate voiceMessageDelegate) {
        this.voiceMessageDelegate = voiceMessageDelegate;
    }

    @Override
    public void onClick(View v) {
        Context context = v.getContext();
        BaseMessageHolder.openSenderProfile(context);
    }
}
