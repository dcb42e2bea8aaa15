/*
 * Plays one local audio file at a time for an AudioMessage, keeping the MediaPlayer, the item, its
 * PlaybackListener and the duration in shared fields. play either toggles off the item already
 * playing or stops any other playback and starts the new file. CompletionListener and
 * ErrorListener call back into stop and release when the player finishes or fails. stop notifies
 * the listener and then calls release, which frees the player, clears the item's playing flag and
 * drops both references.
 */
package app.audio;

import android.media.MediaPlayer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import items.AudioMessage;

public final class AudioPlayer {
    public MediaPlayer mediaPlayer = null;
    public PlaybackListener listener = null;
    public AudioMessage playingItem = null;
    public long duration = 0;

    public final boolean isPlaying() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public final void stop() {
        // The listener is read before release runs, because release sets it to null and onStop
        // would otherwise never fire.
        PlaybackListener playbackListener = this.listener;
        if (playbackListener != null) {
            playbackListener.onStop();
        }
        release();
        this.duration = 0L;
    }

    public final void release() {
        try {
            MediaPlayer mediaPlayer = this.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.release();
                this.mediaPlayer = null;
            }
            AudioMessage videoAudioMessageListModel = this.playingItem;
            if (videoAudioMessageListModel != null) {
                videoAudioMessageListModel.playing = false;
            }
            this.listener = null;
            this.playingItem = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void play(AudioMessage videoAudioMessageListModel, PlaybackListener playbackListener, String fileName) {
        // Calling play for the item that is already playing acts as a toggle: it stops playback
        // and starts nothing.
        if (isPlaying() && videoAudioMessageListModel.equals(this.playingItem)) {
            stop();
            return;
        }
        if (isPlaying()) {
            // A different item still playing is stopped first, so its own listener gets onStop
            // before the new listener is stored.
            stop();
        }
        this.listener = playbackListener;
        this.playingItem = videoAudioMessageListModel;
        videoAudioMessageListModel.playing = true;
        FileInputStream fileInputStream = null;
        try {
            File file = new File(fileName);
            fileInputStream = new FileInputStream(file);
            this.mediaPlayer = new MediaPlayer();
            this.mediaPlayer.setDataSource(fileInputStream.getFD());
            this.mediaPlayer.setOnCompletionListener(new CompletionListener(this));
            this.mediaPlayer.setOnErrorListener(new ErrorListener(this));
            this.mediaPlayer.setLooping(false);
            this.mediaPlayer.prepare();
            this.mediaPlayer.start();
            // getDuration reports milliseconds; the value is kept only after start succeeds, while
            // the catch path resets it to 0.
            long duration = (long) this.mediaPlayer.getDuration();
            PlaybackListener playbackListener2 = this.listener;
            if (playbackListener2 != null) {
                playbackListener2.onStart();
            }
            this.duration = duration;
        } catch (Exception unused) {
            PlaybackListener playbackListener3 = this.listener;
            if (playbackListener3 != null) {
                playbackListener3.onError();
            }
            release();
            this.duration = 0L;
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
