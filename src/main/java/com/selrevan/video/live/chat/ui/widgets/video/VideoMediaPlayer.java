/*
 * Holds one SimpleExoPlayer bound to a PlayerView, along with the state that ExoVideoView reads
 * and writes through public fields: URL, start time, looping flag, saved volume and three
 * callbacks. A static block builds one shared data source factory whose user agent combines the
 * app name, the app version and the Android release. The player event listener turns ExoPlayer
 * errors and state changes into OnErrorListener, OnCompletionListener and OnPreparedListener
 * calls, and reports each one as an analytics event through EventReporter. The constructor
 * registers three listener instances, which ExoVideoView.release later removes by the same
 * references.
 */
package com.selrevan.video.live.chat.ui.widgets.video;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.ArrayMap;

import com.selrevan.video.live.chat.R;

import com.selrevan.video.live.chat.MiApp;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import app.analytics.EventReporter;

import java.io.IOException;

public final class VideoMediaPlayer implements VideoPlayer {

    /**
     * This factory is shared by every instance and used by ExoVideoView.prepare for all four
     * source types.
     */
    public static final DataSource.Factory dataSourceFactory;

    static {
        // The block reads MiApp.instance when the class is first loaded, so that instance must
        // already be set or class initialization fails.
        Context application = MiApp.instance;
        String applicationName = MiApp.instance.getString(R.string.app_name);
        String versionName = "?";
        try {
            String packageName = application.getPackageName();
            versionName = application.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Keep "?" as the version
        }
        // For example, app name "Chat", version "1.0" and Android 9 give "Chat/1.0 (Linux;Android
        // 9) ExoPlayerLib/2.9.6".
        String userAgent = applicationName + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayerLib/2.9.6";
        dataSourceFactory = new DefaultDataSourceFactory(application, userAgent);
    }

    /**
     * ExoVideoView.release sets this to null after freeing the player.
     */
    public SimpleExoPlayer player;
    public OnErrorListener onErrorListener;

    public String videoUrl;
    /**
     * Wall-clock milliseconds set by ExoVideoView.start, and 0 until then.
     */
    public long playStartTime;

    public final Player.EventListener playerEventListener = new Player.EventListener() {
        @Override
        public void onRepeatModeChanged(int repeatMode) {

        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {

            ArrayMap<String, Object> map = new ArrayMap<>();
            map.put("video_url", videoUrl);

            // Each case reads the cause through the getter for that type. Types other than 0 to 2 add
            // neither type nor reason, so the event carries only the URL.
            int type = error.type;
            // Error types: 0 source, 1 renderer, 2 unexpected
            switch (type) {
                case 0: {
                    // The listener gets the same cause message that goes into error_reason, and
                    // that message is null when the exception carries none.
                    OnErrorListener l = onErrorListener;
                    if (l != null) {
                        l.onError(VideoMediaPlayer.this, error.getSourceException().getMessage());
                    }
                    map.put("type", "TYPE_SOURCE");
                    map.put("error_reason", error.getSourceException().getMessage());
                    break;
                }
                case 1: {
                    OnErrorListener l = onErrorListener;
                    if (l != null) {
                        l.onError(VideoMediaPlayer.this, error.getRendererException().getMessage());
                    }
                    map.put("type", "TYPE_RENDERER");
                    map.put("error_reason", error.getRendererException().getMessage());
                    break;
                }
                case 2: {
                    OnErrorListener l = onErrorListener;
                    if (l != null) {
                        l.onError(VideoMediaPlayer.this, error.getUnexpectedException().getMessage());
                    }
                    map.put("type", "TYPE_UNEXPECTED");
                    map.put("error_reason", error.getUnexpectedException().getMessage());
                    break;
                }
            }
            params.EventParams event = EventReporter.baseParams();
            event.putAll(map);
            EventReporter.trackEvent("event_on_play_error", event);
        }

        @Override
        public void onShuffleModeEnabledChanged(boolean enabled) {

        }

        @Override
        public void onLoadingChanged(boolean isLoading) {

        }

        @Override
        public void onPositionDiscontinuity(int reason) {
            android.util.Log.i("ExoMediaPlayer", "onPositionDiscontinuity " + reason);
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

            // States outside 1 to 4 leave the state label empty.
            String pbs = "";
            switch (playbackState) {
                case 2: {
                    pbs = "STATE_BUFFERING";
                    break;
                }
                case 4: {
                    pbs = "STATE_ENDED";
                    OnCompletionListener l = onCompletionListener;
                    if (l != null) {
                        l.onCompletion(VideoMediaPlayer.this);
                    }
                    break;
                }
                case 1: {
                    pbs = "STATE_IDLE";
                    break;
                }
                // Ready is reported on every change that leaves the player ready, including
                // buffering finishing and playWhenReady toggling, so onPrepared can fire more than
                // once for one prepare.
                case 3: {
                    pbs = "STATE_READY";
                    OnPreparedListener l = onPreparedListener;
                    if (l != null) {
                        l.onPrepared(VideoMediaPlayer.this);
                    }
                    break;
                }
            }

            ArrayMap<String, Object> map = new ArrayMap<>();
            map.put("video_url", videoUrl);
            map.put("state", pbs);
            map.put("playWhenReady", playWhenReady);
            // The same URL is stored under both video_url and url.
            map.put("url", videoUrl);
            if (playbackState == 3) {
                // This is the time from start to this ready report. For example, a start at 1000
                // and ready at 1800 give 800. Before any start, playStartTime is 0, so the value
                // is the current epoch time.
                map.put("duration", Math.abs(System.currentTimeMillis() - playStartTime));

            }

            params.EventParams event = EventReporter.baseParams();
            event.putAll(map);
            EventReporter.trackEvent("event_play_state_change", event);
        }

        @Override
        public void onSeekProcessed() {

        }
    };
    public boolean looping;

    /**
     * These callbacks do nothing. The listener is kept as a field so release can remove the same
     * instance it added.
     */
    public final NoOpVideoListener videoListener = new NoOpVideoListener();

    public final AnalyticsListener analyticsListener = new AnalyticsListener() {
        @Override
        public void onLoadError(EventTime eventTime, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
            logLoadInfo(loadEventInfo);
            logMediaLoadData(mediaLoadData);
            error.getMessage();
        }

        @Override
        public void onLoadStarted(EventTime eventTime, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData) {
            logLoadInfo(loadEventInfo);
            logMediaLoadData(mediaLoadData);
        }

        @Override
        public void onLoadCompleted(EventTime eventTime, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData) {
            logLoadInfo(loadEventInfo);
            logMediaLoadData(mediaLoadData);
        }

        @Override
        public void onLoadCanceled(EventTime eventTime, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData) {
            logLoadInfo(loadEventInfo);
            logMediaLoadData(mediaLoadData);
        }

    };

    public VideoPlayer.OnCompletionListener onCompletionListener;
    public VideoPlayer.OnPreparedListener onPreparedListener;

    /**
     * setMute(true) writes this and unmuting reads it back. It stays 0 until the first mute.
     */
    public float savedVolume;

    public VideoMediaPlayer(Context context, PlayerView view) {

        DefaultTrackSelector trackSelector = new DefaultTrackSelector();

        // The new player must exist before the listeners and the view can be attached to it below.
        player = ExoPlayerFactory.newSimpleInstance(context, trackSelector);
        // The player starts with the same setPlayWhenReady(false) call pause uses. start() later
        // passes true.
        player.setPlayWhenReady(false);
        // ExoVideoView.release removes exactly these three instances, which is why they are held
        // in final fields.
        player.addListener(playerEventListener);
        player.addVideoListener(videoListener);
        player.addAnalyticsListener(analyticsListener);
        // Binding the player to the view lets the PlayerView render video onto its surface.
        view.setPlayer(player);
    }

    /**
     * Null input and a null trackFormat are both skipped.
     */
    private static void logMediaLoadData(MediaSourceEventListener.MediaLoadData mediaLoadData) {
        if (mediaLoadData != null) {
            if (mediaLoadData.trackFormat != null) {
                mediaLoadData.trackFormat.toString();
            }
        }
    }

    private static void logLoadInfo(MediaSourceEventListener.LoadEventInfo loadEventInfo) {
        if (loadEventInfo != null) {
            loadEventInfo.uri.toString();
        }
    }
}
