/*
 * Declares the completion, error and prepared callbacks that VideoMediaPlayer invokes from its
 * player events.
 */
package com.selrevan.video.live.chat.ui.widgets.video;

public interface VideoPlayer {
    interface OnCompletionListener {
        void onCompletion(VideoPlayer player);
    }

    interface OnErrorListener {
        void onError(VideoPlayer player, String message);
    }

    interface OnPreparedListener {
        void onPrepared(VideoPlayer player);
    }
}
