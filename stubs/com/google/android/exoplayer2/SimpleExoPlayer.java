// Stand-in for ExoPlayer 2.9 (served by no registry the build reaches): a plain player on
// android.media.MediaPlayer with the members the app calls.
package com.google.android.exoplayer2;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.SystemClock;
import android.view.SurfaceHolder;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaSourceEventListener.MediaLoadData;
import com.google.android.exoplayer2.video.VideoListener;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArraySet;

public class SimpleExoPlayer implements Player {
    private final Context context;
    private final CopyOnWriteArraySet<EventListener> listeners = new CopyOnWriteArraySet<>();
    private final CopyOnWriteArraySet<VideoListener> videoListeners = new CopyOnWriteArraySet<>();
    private final CopyOnWriteArraySet<AnalyticsListener> analyticsListeners = new CopyOnWriteArraySet<>();
    private MediaPlayer mediaPlayer;
    private SurfaceHolder surfaceHolder;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private float volume = 1f;

    SimpleExoPlayer(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    public void addVideoListener(VideoListener listener) {
        videoListeners.add(listener);
    }

    public void removeVideoListener(VideoListener listener) {
        videoListeners.remove(listener);
    }

    public void addAnalyticsListener(AnalyticsListener listener) {
        analyticsListeners.add(listener);
    }

    public void removeAnalyticsListener(AnalyticsListener listener) {
        analyticsListeners.remove(listener);
    }

    public void setVideoSurfaceHolder(SurfaceHolder holder) {
        surfaceHolder = holder;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(holder);
        }
    }

    public void prepare(MediaSource mediaSource) {
        releasePlayer();
        Uri uri = mediaSource.getUri();
        LoadEventInfo info = new LoadEventInfo(uri, SystemClock.elapsedRealtime());
        MediaLoadData data = new MediaLoadData(0, null);
        AnalyticsListener.EventTime time = new AnalyticsListener.EventTime(info.elapsedRealtimeMs);
        for (AnalyticsListener l : analyticsListeners) l.onLoadStarted(time, info, data);
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setLooping(mediaSource instanceof LoopingMediaSource);
        player.setVolume(volume, volume);
        if (surfaceHolder != null) player.setDisplay(surfaceHolder);
        player.setOnPreparedListener(mp -> {
            for (AnalyticsListener l : analyticsListeners) l.onLoadCompleted(time, info, data);
            if (playWhenReady) mp.start();
            setState(STATE_READY);
        });
        player.setOnCompletionListener(mp -> setState(STATE_ENDED));
        player.setOnVideoSizeChangedListener((mp, w, h) -> {
            for (VideoListener l : videoListeners) l.onVideoSizeChanged(w, h, 0, 1f);
        });
        player.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                for (VideoListener l : videoListeners) l.onRenderedFirstFrame();
            }
            return false;
        });
        player.setOnErrorListener((mp, what, extra) -> {
            fail(time, info, data, new IOException("MediaPlayer error " + what + "/" + extra));
            return true;
        });
        try {
            String path = uri.getPath();
            if ("asset".equals(uri.getScheme()) && path != null) {
                AssetFileDescriptor fd = context.getAssets().openFd(path.substring(1));
                player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                fd.close();
            } else {
                player.setDataSource(context, uri);
            }
            setState(STATE_BUFFERING);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            fail(time, info, data, e instanceof IOException ? (IOException) e : new IOException(e));
        }
    }

    private void fail(AnalyticsListener.EventTime time, LoadEventInfo info, MediaLoadData data, IOException error) {
        for (AnalyticsListener l : analyticsListeners) l.onLoadError(time, info, data, error, false);
        ExoPlaybackException exception = ExoPlaybackException.createForSource(error);
        for (EventListener l : listeners) l.onPlayerError(exception);
        releasePlayer();
        setState(STATE_IDLE);
    }

    private void setState(int newState) {
        state = newState;
        for (EventListener l : listeners) l.onPlayerStateChanged(playWhenReady, state);
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) return;
        this.playWhenReady = playWhenReady;
        if (mediaPlayer != null && state == STATE_READY) {
            if (playWhenReady) mediaPlayer.start(); else mediaPlayer.pause();
        }
        for (EventListener l : listeners) l.onPlayerStateChanged(playWhenReady, state);
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer != null && state >= STATE_READY ? mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return mediaPlayer != null && state >= STATE_READY ? mediaPlayer.getDuration() : C.TIME_UNSET;
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
        if (mediaPlayer != null) mediaPlayer.setVolume(volume, volume);
    }

    @Override
    public void stop() {
        releasePlayer();
        if (state != STATE_IDLE) setState(STATE_IDLE);
    }

    @Override
    public void release() {
        releasePlayer();
        listeners.clear();
        videoListeners.clear();
        analyticsListeners.clear();
        surfaceHolder = null;
        state = STATE_IDLE;
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
