/*
 * Long-press handler for a received voice row that passes the message and the pressed view to the
 * delegate's PropItemListener, consuming the press only when such a listener exists.
 */
package app.chat.voice;

import android.view.View;

import items.AudioMessage;
import app.prop.view.PropItemListener;

public final class VoiceLongClickListener implements View.OnLongClickListener {
     public final VoiceMessageDelegate voiceMessageDelegate;
     public final AudioMessage aAudioMessage;

    public VoiceLongClickListener(VoiceMessageDelegate voiceMessageDelegate, AudioMessage aAudioMessage) {
        this.voiceMessageDelegate = voiceMessageDelegate;
        this.aAudioMessage = aAudioMessage;
    }


    @Override
    public final boolean onLongClick(View v) {
        // The listener is read at press time, so a listener set after binding still applies.
        PropItemListener callback = this.voiceMessageDelegate.listener;
        if (callback != null) {
            callback.onItemSelect(this.aAudioMessage, v);
            return true;
        }
        // Returns false when no listener is set, so the long press is reported
        // as not consumed.
        return false;
    }
}
