/*
 * Holds one MediaPlayer, the Uri it plays, and a shared PlayerListener that starts playback once
 * preparation finishes. release() stops a playing player, detaches its four callbacks and clears
 * both fields. It then passes the old instance through an Rx map to ReleaseFunction, which calls
 * MediaPlayer.release() on it; ResultConsumer receives the resulting Boolean.
 */
package com.selrevan.video.live.chat.utility;

import android.media.MediaPlayer;
import android.net.Uri;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableMap;
import runtime.internal.RxUtils;

/**
 * 播放器
 */

public final class AudioPlayer {
    public MediaPlayer player;
    public Uri uri;
    public final PlayerListener listener = new PlayerListener();
    public static AudioPlayer instance;



    /**
     * With no player held, this only clears uri, so calling it twice does nothing more the second
     * time.
     */
    public final void release() {
        if (player != null) {
            if (this.player.isPlaying()) {
                player.stop();
            }
            this.player.setOnCompletionListener(null);
            this.player.setOnErrorListener(null);
            this.player.setOnBufferingUpdateListener(null);
            this.player.setOnPreparedListener(null);
            // Kept in a local because player is cleared on the next line, before the Rx chain gets
            // to release this instance.
            final MediaPlayer toDisposed = player;
            player = null;
            RxUtils.subscribeOnly(new ObservableMap<>(
                    Observable.just(toDisposed),
                    new ReleaseFunction()), new ResultConsumer());
        }
        uri = null;
    }


    public final class PlayerListener implements MediaPlayer.OnCompletionListener,
                                MediaPlayer.OnErrorListener,
                                MediaPlayer.OnBufferingUpdateListener,
                                MediaPlayer.OnPreparedListener {
        @Override
        public void onCompletion(MediaPlayer mp) {
            Uri uri = AudioPlayer.this.uri;
        }

        /**
         * Returning true tells MediaPlayer that the error was handled, so onCompletion is not
         * called after it.
         */
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            Uri uri = AudioPlayer.this.uri;
            return true;
        }

        @Override
        public void onPrepared(MediaPlayer mp) {
            // Starts playback only while a player is still held, so a prepare that finishes after
            // release() does not start anything.
            Uri uri = AudioPlayer.this.uri;
            if (player != null) {
                player.start();
            }
        }

        @Override
        public void onBufferingUpdate(MediaPlayer mp, int percent) {
        }
    }

    /**
     * Releases the MediaPlayer it receives and maps it to Boolean.TRUE; any input that is not a
     * MediaPlayer fails the cast.
     */
    public static final class ReleaseFunction implements Function {

        @Override
        public Object apply(Object o) throws Exception {
            ((MediaPlayer)o).release();
            return Boolean.TRUE;
        }
    }

    public static final class ResultConsumer implements Consumer {

        @Override
        public void accept(Object o) throws Exception {
            Boolean flag = (Boolean)o;

        }
    }
}
