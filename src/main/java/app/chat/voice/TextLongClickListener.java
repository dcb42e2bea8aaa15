/*
 * Long-press handler for a sent voice row that passes the message and the pressed view to the
 * delegate's PropItemListener.
 */
package app.chat.voice;

import android.view.View;

import items.AudioMessage;
import app.prop.view.PropItemListener;

public final class TextLongClickListener implements View.OnLongClickListener {


     public final TextMessageDelegate textMessageDelegate;
     public final AudioMessage aAudioMessage;

    public TextLongClickListener(TextMessageDelegate textMessageDelegate, AudioMessage aAudioMessage) {
        this.textMessageDelegate = textMessageDelegate;
        this.aAudioMessage = aAudioMessage;
    }

    @Override
    public final boolean onLongClick(View v) {
        PropItemListener callback = this.textMessageDelegate.listener;
        if (callback != null) {
            callback.onItemSelect(this.aAudioMessage, v);
        }
        // This returns true even when no listener is set, so the press is always consumed, unlike
        // VoiceLongClickListener.
        return true;
    }
}
