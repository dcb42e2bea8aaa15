/*
 * Handles a MediaPlayer error with the same cleanup as a failed AudioPlayer.play: listener onError
 * first, while the listener is still set, then release and a duration of 0.
 */
package app.audio;

import android.media.MediaPlayer;

public final class ErrorListener implements MediaPlayer.OnErrorListener {
    public final AudioPlayer player;

    public ErrorListener(AudioPlayer audioPlayer) {
        this.player = audioPlayer;
    }

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        AudioPlayer audioPlayer = this.player;
        if (audioPlayer.listener != null) {
            audioPlayer.listener.onError();
        }
        audioPlayer.release();
        audioPlayer.duration = 0L;
        return false;
    }
}
