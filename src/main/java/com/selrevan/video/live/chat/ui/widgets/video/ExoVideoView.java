package com.selrevan.video.live.chat.ui.widgets.video;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Surface;

import androidx.activity.n_2;

import com.selrevan.video.live.chat.module.live.adapter.BillingErrorFactory;
import com.google.android.exoplayer2.ui.PlayerView;

import app.analytics.EventReporter;

import fc.i_2;
import fc.k_2;
import fc.m_2;

import app.player.renderer.g_2;

import java.util.Collections;

import kc.c_2;
import kc.f_2;

import paging.b0_2;
import paging.t_2;

import mc.d_2;

import pb.e_2;

import yc.p_2;

import zc.x_2;

/**
 * Controller UI is hidden. Every playback method casts mMediaPlayer to VideoMediaPlayer, so
 * passing any other VideoPlayer to setMediaPlayer makes those calls throw ClassCastException.
 */
public class ExoVideoView extends PlayerView {

    private VideoPlayer mMediaPlayer;

    public ExoVideoView(Context context) {
        this(context, null);
    }

    public ExoVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUseController(false);
    }

    /**
     * This returns the controller flag, which the constructor sets to false. It stays false unless
     * setUseController(true) is called later.
     */
    public boolean canPause() {
        return getUseController();
    }

    public boolean canSeek() {
        return true;
    }

    public long getCurrentPosition() {
        // Position and duration read 0 when no player exists, so callers cannot tell "no player"
        // from position zero.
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
        // A second call keeps the existing player and its registered listeners.
        if (mMediaPlayer == null) {
            mMediaPlayer = new VideoMediaPlayer(getContext(), this);
        }
    }

    public boolean isPlaying() {
        if (mMediaPlayer != null) {
            VideoMediaPlayer videoPlayer = (VideoMediaPlayer) mMediaPlayer;
            // State 3 is the ready state
            return videoPlayer.player.a() == 3 && videoPlayer.player.h();
        }
        return false;
    }

    public void pause() {
        if (mMediaPlayer != null) {
            ((VideoMediaPlayer) mMediaPlayer).player.m(false);
        }
    }

    public void prepare(String url) {
        // Unlike the other methods, this one throws instead of silently doing nothing when
        // initPlayer has not run.
        if (mMediaPlayer == null) {
            throw new RuntimeException("Call initPlayer before");
        }
        VideoMediaPlayer videoPlayer = (VideoMediaPlayer) mMediaPlayer;
        // The URL is stored before parsing so start() and the state and error events can report
        // it.
        videoPlayer.videoUrl = url;
        Uri uri = Uri.parse(url);
        // Content type from the path: 0 DASH, 1 SmoothStreaming, 2 HLS, 3 other
        String path = uri.getPath();
        int type;
        // A URI without a path falls through to type 3. Suffix checks run on the value returned by
        // x_2.x, not the raw path. For example, "/a.ism" and "/a.isml/manifest" give 1, while
        // "/a.ism/other" gives 3.
        if (path != null) {
            String lowerPath = x_2.x(path);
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
        p_2 dataSourceFactory = VideoMediaPlayer.dataSourceFactory;
        fc.b_2 mediaSource;
        switch (type) {
            case 0: {
                g_2.a_2 chunkSourceFactory = new g_2.a_2(dataSourceFactory);
                BillingErrorFactory errorPolicy = new BillingErrorFactory();
                n_2 loaderFactory = new n_2();
                mediaSource = new ic.d_2(uri, dataSourceFactory, new jc.c_2(), chunkSourceFactory, loaderFactory, errorPolicy, 30000L);
                break;
            }
            case 1: {
                mc.a_2.a_3 chunkSourceFactory = new mc.a_2.a_3(dataSourceFactory);
                BillingErrorFactory errorPolicy = new BillingErrorFactory();
                n_2 loaderFactory = new n_2();
                nc.b_2 manifestParser = new nc.b_2();
                mediaSource = new d_2(uri, dataSourceFactory, manifestParser, chunkSourceFactory, loaderFactory, errorPolicy, 30000L);
                break;
            }
            case 2: {
                kc.b_2 hlsDataSourceFactory = new kc.b_2(dataSourceFactory);
                lc.a_2 playlistParserFactory = new lc.a_2();
                c_2 extractorFactory = f_2.a;
                BillingErrorFactory errorPolicy = new BillingErrorFactory();
                n_2 loaderFactory = new n_2();
                mediaSource = new kc.i_2(uri, hlsDataSourceFactory, extractorFactory, loaderFactory, errorPolicy,
                        new lc.b_2(hlsDataSourceFactory, errorPolicy, playlistParserFactory));
                break;
            }
            case 3: {
                BillingErrorFactory errorPolicy = new BillingErrorFactory();
                e_2 extractorsFactory = new e_2();
                mediaSource = new i_2(uri, dataSourceFactory, extractorsFactory, errorPolicy);
                break;
            }
            // This branch is unreachable, because every path above assigns 0 to 3.
            default: {
                throw new IllegalStateException("Unsupported type: " + type);
            }
        }
        mediaSource.toString();
        // The loop flag is read only here, so setLooping after prepare affects the next prepare,
        // not the current source.
        if (videoPlayer.looping) {
            mediaSource = new k_2(mediaSource);
        }
        // Attach the media source to the player and start preparing it
        b0_2 exoPlayer = videoPlayer.player;
        exoPlayer.L();
        // A source left by an earlier prepare is handed back through f before w is overwritten.
        // Assigning w first would drop the only reference to it.
        m_2 previousSource = exoPlayer.w;
        mb.a_2 analyticsCollector = exoPlayer.m;
        if (previousSource != null) {
            previousSource.f(analyticsCollector);
            analyticsCollector.W();
        }
        exoPlayer.w = mediaSource;
        mediaSource.b(exoPlayer.d, analyticsCollector);
        boolean playWhenReady = exoPlayer.h();
        com.google.android.exoplayer2.audio.c_2 audioFocusManager = exoPlayer.n;
        int playerCommand;
        // playerCommand is -1 only when a is set and play-when-ready is off. In every other case
        // it is 1.
        if (audioFocusManager.a != null) {
            if (!playWhenReady) {
                playerCommand = -1;
            } else {
                audioFocusManager.b();
                playerCommand = 1;
            }
        } else {
            playerCommand = 1;
        }
        exoPlayer.K(playerCommand, exoPlayer.h());
        lb.k_2 internalPlayer = exoPlayer.c;
        t_2 playbackInfo = internalPlayer.C(2, true, true);
        internalPlayer.p = true;
        // The counter rises once per prepare before the source is posted to the handler as message
        // 0.
        internalPlayer.o++;
        ((Handler) internalPlayer.f.m.a).obtainMessage(0, 1, 1, mediaSource).sendToTarget();
        internalPlayer.G(playbackInfo, false, 4, 1, false, false);
    }

    /**
     * Afterwards mMediaPlayer is null, so initPlayer must run again before prepare.
     */
    public void release() {
        if (mMediaPlayer != null) {
            VideoMediaPlayer videoPlayer = (VideoMediaPlayer) mMediaPlayer;
            b0_2 exoPlayer = videoPlayer.player;
            if (exoPlayer != null) {
                // This undoes the three listener registrations made in the VideoMediaPlayer
                // constructor.
                exoPlayer.z(videoPlayer.playerEventListener);
                exoPlayer.f.remove(videoPlayer.videoListener);
                exoPlayer.L();
                exoPlayer.m.a.remove(videoPlayer.analyticsListener);
                // The second argument equals Long.MIN_VALUE + 1.
                exoPlayer.g(exoPlayer.l(), -9223372036854775807L);
                exoPlayer.J(true);
                // Free the player's resources
                com.google.android.exoplayer2.audio.c_2 audioFocusManager = exoPlayer.n;
                if (audioFocusManager.a != null) {
                    audioFocusManager.a();
                }
                lb.k_2 internalPlayer = exoPlayer.c;
                internalPlayer.f.s();
                internalPlayer.e.removeCallbacksAndMessages(null);
                exoPlayer.C();
                Surface surface = exoPlayer.o;
                if (surface != null) {
                    // The Surface is released only when p is set. Otherwise only the reference is
                    // cleared.
                    if (exoPlayer.p) {
                        surface.release();
                    }
                    exoPlayer.o = null;
                }
                m_2 currentSource = exoPlayer.w;
                if (currentSource != null) {
                    currentSource.f(exoPlayer.m);
                    exoPlayer.w = null;
                }
                exoPlayer.l.b(exoPlayer.m);
                exoPlayer.x = Collections.emptyList();
                // stopPlayback checks for this null, so a later stop on the same wrapper does
                // nothing.
                videoPlayer.player = null;
            }
            videoPlayer.looping = false;
            mMediaPlayer = null;
        }
    }

    public void resume() {
        if (mMediaPlayer != null) {
            VideoMediaPlayer videoPlayer = (VideoMediaPlayer) mMediaPlayer;
            // This only acts in state 3, labelled STATE_READY by the state listener. start() has
            // no such check.
            if (videoPlayer.player.a() == 3) {
                videoPlayer.player.m(true);
            }
        }
    }

    public void setLooping(boolean isLooping) {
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
                b0_2 exoPlayer = videoPlayer.player;
                // The current volume in v is saved before zeroing so unmuting can restore it.
                videoPlayer.savedVolume = exoPlayer.v;
                exoPlayer.I(0f);
            } else {
                videoPlayer.player.I(videoPlayer.savedVolume);
            }
        }
    }

    /**
     * These setters do nothing before initPlayer, so they must be called after it and again after
     * every release.
     */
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
            // The READY state event reports elapsed time measured from this timestamp.
            videoPlayer.playStartTime = System.currentTimeMillis();
            videoPlayer.player.m(true);
            EventReporter.reportOperationEvent("event_load_start", "url", videoPlayer.videoUrl);
        }
    }

    public void stopPlayback() {
        if (mMediaPlayer != null) {
            b0_2 exoPlayer = ((VideoMediaPlayer) mMediaPlayer).player;
            if (exoPlayer != null) {
                // Unlike release, this keeps the player and mMediaPlayer, so prepare can be called
                // again without initPlayer.
                exoPlayer.J(false);
            }
        }
    }
}
