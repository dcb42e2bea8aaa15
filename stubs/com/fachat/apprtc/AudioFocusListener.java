/* Stand-in for the app's apprtc peer-connection layer (com.fachat.apprtc, whose source is not in the first commit) over the org.webrtc stand-in: only the members the app calls. */
package com.fachat.apprtc;

import android.media.AudioManager;

/** Keeps the last audio focus change. */
public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public int lastFocusChange;

    @Override
    public void onAudioFocusChange(int focusChange) {
        lastFocusChange = focusChange;
    }
}
