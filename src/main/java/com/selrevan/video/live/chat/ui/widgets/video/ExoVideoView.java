/*
 * Wraps a PlayerView around a VideoMediaPlayer and gives it a simple play, pause, resume, mute and
 * listener API. initPlayer creates the player and binds it to this view. prepare then picks a
 * media source from the URL path and hands it to the ExoPlayer. start, pause, resume and
 * stopPlayback drive playback, and release unregisters the listeners and frees the player. The
 * control methods cast the held VideoPlayer to VideoMediaPlayer and read or write its public
 * fields, which that object's own listeners read back when events arrive. Before initPlayer most
 * calls return zero or false or do nothing, while prepare throws.
 */
package com.selrevan.video.live.chat.ui.widgets.video;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.Util;

import app.analytics.EventReporter;

public class ExoVideoView extends PlayerView {

    /**
     * Null until initPlayer or setMediaPlayer runs, and null again after release. Every method
     * that uses it casts it to VideoMediaPlayer, so any other VideoPlayer given to setMediaPlayer
     * makes those methods throw ClassCastException.
     */
    private VideoPlayer mMediaPlayer;

    public ExoVideoView(Context context) {
        this(context, null);
    }

    public ExoVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Turning the controller off means the view shows no on-screen controls unless someone
        // enables them again.
        setUseController(false);
    }

    /**
     * Pausing is supported whatever the controller flag, which the constructor sets to false.
     */
    public boolean canPause() {
        return true;
    }

    public boolean canSeek() {
        return true;
    }

    public long getCurrentPosition() {
        // Reads the position in milliseconds straight from the ExoPlayer, and gives 0 when no
        // player is held.
        if (mMediaPlayer != null) {
            return ((VideoMediaPlayer) mMediaPlayer).player.getCurrentPosition();
        }
        return 0;
    }

    public long getDuration() {
        if (mMediaPlayer != null) {
            return ((VideoMediaPlayer) mMediaPlayer).player.getDuration();
        }
        return 0;
    }

    public VideoPlayer getMediaPlayer() {
        return mMediaPlayer;
    }

    public void initPlayer() {
        // Repeated calls keep the existing player, so only the first call creates a player and
        // binds it to this view.
        if (mMediaPlayer == null) {
            mMediaPlayer = new VideoMediaPlayer(getContext(), this);
        }
    }

    public boolean isPlaying() {
        if (mMediaPlayer != null) {
            // A player that is buffering with playWhenReady true, or that is ready but paused,
            // reports false.
            VideoMediaPlayer videoPlayer = (VideoMediaPlayer) mMediaPlayer;
            // State 3 is the ready state
            return videoPlayer.player.getPlaybackState() == 3 && videoPlayer.player.getPlayWhenReady();
        }
        return false;
    }

    public void pause() {
        if (mMediaPlayer != null) {
            ((VideoMediaPlayer) mMediaPlayer).player.setPlayWhenReady(false);
        }
    }

    public void prepare(String url) {
        // prepare writes into the VideoMediaPlayer's fields, so it needs initPlayer first. The
        // stored URL is later read by start and by the player's event reports.
        if (mMediaPlayer == null) {
            throw new RuntimeException("Call initPlayer before");
        }
        VideoMediaPlayer videoPlayer = (VideoMediaPlayer) mMediaPlayer;
        videoPlayer.videoUrl = url;
        Uri uri = Uri.parse(url);
        // Content type from the path: 0 DASH, 1 SmoothStreaming, 2 HLS, 3 other
        String path = uri.getPath();
        int type;
        // A URI without a path falls through to type 3. Suffix checks run on the value returned by
        // Util.toLowerInvariant, not the raw path. For example, "/a.ism" and "/a.isml/manifest" give 1, while
        // "/a.ism/other" gives 3.
        if (path != null) {
            String lowerPath = Util.toLowerInvariant(path);
            if (lowerPath.endsWith(".mpd")) {
                type = 0;
            } else if (lowerPath.endsWith(".m3u8")) {
                type = 2;
            } else if (lowerPath.matches(".*\\.ism(l)?(/manifest(\\(.+\\))?)?")) {
                type = 1;
            } else {
                type = 3;
            }
        } else {
            type = 3;
        }
        // All four source types share the one static factory, so every request sends the same user
        // agent.
        DataSource.Factory dataSourceFactory = VideoMediaPlayer.dataSourceFactory;
        MediaSource mediaSource;
        switch (type) {
            case 0: {
                mediaSource = new DashMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
                break;
            }
            case 1: {
                mediaSource = new SsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
                break;
            }
            case 2: {
                mediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
                break;
            }
            case 3: {
                mediaSource = new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
                break;
            }
            default: {
                throw new IllegalStateException("Unsupported type: " + type);
            }
        }
        mediaSource.toString();
        // The looping flag is read only here, so setLooping must run before prepare to take
        // effect. LoopingMediaSource repeats the wrapped source indefinitely.
        if (videoPlayer.looping) {
            mediaSource = new LoopingMediaSource(mediaSource);
        }
        // Attach the media source to the player and start preparing it
        videoPlayer.player.prepare(mediaSource);
    }

    public void release() {
        if (mMediaPlayer != null) {
            VideoMediaPlayer videoPlayer = (VideoMediaPlayer) mMediaPlayer;
            SimpleExoPlayer exoPlayer = videoPlayer.player;
            if (exoPlayer != null) {
                // The listeners are removed before release so that no callback reaches the
                // VideoMediaPlayer once the player is gone. These are the same final instances its
                // constructor added.
                exoPlayer.removeListener(videoPlayer.playerEventListener);
                exoPlayer.removeVideoListener(videoPlayer.videoListener);
                exoPlayer.removeAnalyticsListener(videoPlayer.analyticsListener);
                // Free the player's resources
                exoPlayer.release();
                videoPlayer.player = null;
            }
            videoPlayer.looping = false;
            // Once the field is dropped, the getters return 0 or false and a later initPlayer
            // builds a fresh player.
            mMediaPlayer = null;
        }
    }

    public void resume() {
        if (mMediaPlayer != null) {
            VideoMediaPlayer videoPlayer = (VideoMediaPlayer) mMediaPlayer;
            // Only a ready player is set to play. In any other state, such as buffering or idle,
            // resume does nothing, unlike start.
            if (videoPlayer.player.getPlaybackState() == 3) {
                videoPlayer.player.setPlayWhenReady(true);
            }
        }
    }

    public void setLooping(boolean isLooping) {
        // setLooping, like the three listener setters, is silently dropped when no player exists
        // yet, so call these after initPlayer.
        if (mMediaPlayer != null) {
            ((VideoMediaPlayer) mMediaPlayer).looping = isLooping;
        }
    }

    public void setMediaPlayer(VideoPlayer player) {
        mMediaPlayer = player;
    }

    public void setMute(boolean mute) {
        if (mMediaPlayer != null) {
            VideoMediaPlayer videoPlayer = (VideoMediaPlayer) mMediaPlayer;
            if (mute) {
                SimpleExoPlayer exoPlayer = videoPlayer.player;
                // The current volume is saved before zeroing so unmuting can restore it.
                videoPlayer.savedVolume = exoPlayer.getVolume();
                exoPlayer.setVolume(0f);
            } else {
                // savedVolume defaults to 0, so unmuting without an earlier mute, or after muting
                // twice in a row, sets the volume to 0.
                videoPlayer.player.setVolume(videoPlayer.savedVolume);
            }
        }
    }

    public void setOnCompletionListener(VideoPlayer.OnCompletionListener completionListener) {
        if (mMediaPlayer != null) {
            ((VideoMediaPlayer) mMediaPlayer).onCompletionListener = completionListener;
        }
    }

    public void setOnErrorListener(VideoPlayer.OnErrorListener errorListener) {
        if (mMediaPlayer != null) {
            ((VideoMediaPlayer) mMediaPlayer).onErrorListener = errorListener;
        }
    }

    public void setOnPreparedListener(VideoPlayer.OnPreparedListener preparedListener) {
        if (mMediaPlayer != null) {
            ((VideoMediaPlayer) mMediaPlayer).onPreparedListener = preparedListener;
        }
    }

    public void start() {
        if (mMediaPlayer != null) {
            VideoMediaPlayer videoPlayer = (VideoMediaPlayer) mMediaPlayer;
            // The start time feeds the duration value that VideoMediaPlayer adds to its
            // state-change event when the player reaches ready.
            videoPlayer.playStartTime = System.currentTimeMillis();
            videoPlayer.player.setPlayWhenReady(true);
            EventReporter.reportOperationEvent("event_load_start", "url", videoPlayer.videoUrl);
        }
    }

    public void stopPlayback() {
        // stop keeps the player and its listeners, so unlike after release, prepare can be called
        // again without initPlayer.
        if (mMediaPlayer != null) {
            SimpleExoPlayer exoPlayer = ((VideoMediaPlayer) mMediaPlayer).player;
            if (exoPlayer != null) {
                exoPlayer.stop();
            }
        }
    }
}
