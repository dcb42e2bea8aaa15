/*
 * Callbacks AudioPlayer fires when playback starts, stops or fails.
 */
package app.audio;

public interface PlaybackListener {
    void onError();

    void onStart();

    void onStop();
}
