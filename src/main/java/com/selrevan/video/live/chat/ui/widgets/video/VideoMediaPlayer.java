package com.selrevan.video.live.chat.ui.widgets.video;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.util.ArrayMap;

import com.selrevan.video.live.chat.R;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.module.live.adapter.BillingErrorFactory;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;

import app.analytics.EventReporter;

import fc.r_2;

import java.io.IOException;

import paging.b0_2;
import paging.c0_2;
import paging.e_2;
import paging.g_2;
import paging.h_2;
import paging.i_2;
import paging.u_2;
import paging.w_2;

import logging.EventLogger;

import yc.n_2;
import yc.p_2;

/**
 * Owns the player and its listeners. ExoVideoView.release removes the listeners and clears player.
 */
public final class VideoMediaPlayer implements VideoPlayer {

    public static final p_2 dataSourceFactory;

    static {
        // The static initializer dereferences MiApp.instance, so this class must not load before
        // that field is set.
        Context application = MiApp.instance;
        String applicationName = MiApp.instance.getString(R.string.app_name);
        // This value stays "?" if the package lookup fails.
        String versionName = "?";
        try {
            String packageName = application.getPackageName();
            versionName = application.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Keep "?" as the version
        }
        // Example value: "App/1.2 (Linux;Android 10) ExoPlayerLib/2.9.6".
        String userAgent = applicationName + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayerLib/2.9.6";
        dataSourceFactory = new p_2(application, userAgent);
    }

    public b0_2 player;
    public OnErrorListener onErrorListener;

    public String videoUrl;
    public long playStartTime;

    /**
     * Only the error, discontinuity and state callbacks do anything; the rest are empty.
     */
    public final w_2.a_2 playerEventListener = new w_2.a_2() {
        @Override
        public void E(int repeatMode) {

        }

        @Override
        public void H(h_2 error) {

            ArrayMap<String, Object> map = new ArrayMap<>();
            map.put("video_url", videoUrl);

            // Each case casts the cause to the class for that type. Types other than 0 to 2 add
            // neither type nor reason, so the event carries only the URL.
            int type = error.a;
            Throwable cause = error.b;
            // Error types: 0 source, 1 renderer, 2 unexpected
            switch (type) {
                case 0: {
                    OnErrorListener l = onErrorListener;
                    // The message passed on may be null when the cause has no message.
                    if (l != null) {
                        BillingErrorFactory.checkState(type == 0);
                        l.onError(VideoMediaPlayer.this, ((IOException) cause).getMessage());
                    }
                    map.put("type", "TYPE_SOURCE");
                    BillingErrorFactory.checkState(type == 0);
                    map.put("error_reason", ((IOException) cause).getMessage());
                    break;
                }
                case 1: {
                    OnErrorListener l = onErrorListener;
                    if (l != null) {
                        BillingErrorFactory.checkState(type == 1);
                        l.onError(VideoMediaPlayer.this, ((Exception) cause).getMessage());
                    }
                    map.put("type", "TYPE_RENDERER");
                    BillingErrorFactory.checkState(type == 1);
                    map.put("error_reason", ((Exception) cause).getMessage());
                    break;
                }
                case 2: {
                    OnErrorListener l = onErrorListener;
                    if (l != null) {
                        BillingErrorFactory.checkState(type == 2);
                        l.onError(VideoMediaPlayer.this, ((RuntimeException) cause).getMessage());
                    }
                    map.put("type", "TYPE_UNEXPECTED");
                    BillingErrorFactory.checkState(type == 2);
                    map.put("error_reason", ((RuntimeException) cause).getMessage());
                    break;
                }
            }
            // The event is tracked whether or not an error listener is set.
            m.b_2 event = EventReporter.baseParams();
            event.putAll(map);
            EventReporter.trackEvent("event_on_play_error", event);
        }

        @Override
        public void y(boolean enabled) {

        }

        @Override
        public void r(u_2 playbackParameters) {

        }

        @Override
        public void P(c0_2 timeline, int reason) {

        }

        @Override
        public void o(TrackGroupArray trackGroups, xc.c_2 trackSelections) {

        }

        @Override
        public void e(boolean isLoading) {

        }

        @Override
        public void j(int reason) {
            EventLogger.i("onPositionDiscontinuity ", reason, "ExoMediaPlayer");
        }

        @Override
        public void K(int playbackState, boolean playWhenReady) {

            // States other than 1 to 4 are reported with an empty label.
            String pbs = "";
            switch (playbackState) {
                case 2: {
                    pbs = "STATE_BUFFERING";
                    break;
                }
                case 4: {
                    pbs = "STATE_ENDED";
                    // The completion listener runs on every report of state 4, not only once per
                    // prepare.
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
            // The same URL is sent under both "video_url" and "url".
            map.put("url", videoUrl);
            // Duration is in milliseconds since the last start(). For example, start at 1000 and
            // ready at 3500 gives 2500. If start() never ran, playStartTime is 0 and the value is
            // milliseconds since the epoch.
            if (playbackState == 3) {
                map.put("duration", Math.abs(System.currentTimeMillis() - playStartTime));

            }

            m.b_2 event = EventReporter.baseParams();
            event.putAll(map);
            EventReporter.trackEvent("event_play_state_change", event);
        }

        @Override
        public void a() {

        }
    };
    public boolean looping;

    public final NoOpVideoListener videoListener = new NoOpVideoListener();

    /**
     * Only the four load callbacks that receive load info touch their arguments; every other
     * callback is empty.
     */
    public final mb.b_2 analyticsListener = new mb.b_2() {
        @Override
        public void A() {

        }

        @Override
        public void B() {

        }

        @Override
        public void D() {

        }

        @Override
        public void J() {

        }

        @Override
        public void K() {

        }

        @Override
        public void L() {

        }

        @Override
        public void M() {

        }

        @Override
        public void F() {

        }

        @Override
        public void N() {

        }

        @Override
        public void w() {

        }

        @Override
        public void b() {

        }

        @Override
        public void a() {

        }

        @Override
        public void o() {

        }

        @Override
        public void p() {

        }

        @Override
        public void d() {

        }

        @Override
        public void I() {

        }

        @Override
        public void G(mb.b_2.a_2 eventTime) {

        }

        @Override
        public void H(mb.b_2.a_2 eventTime, r_2.b_2 loadEventInfo, r_2.c_2 mediaLoadData, IOException error) {
            logLoadInfo(loadEventInfo);
            logMediaLoadData(mediaLoadData);
            error.getMessage();
        }

        @Override
        public void q(mb.b_2.a_2 eventTime, r_2.b_2 loadEventInfo, r_2.c_2 mediaLoadData) {
            logLoadInfo(loadEventInfo);
            logMediaLoadData(mediaLoadData);
        }

        @Override
        public void n(mb.b_2.a_2 eventTime, r_2.b_2 loadEventInfo, r_2.c_2 mediaLoadData) {
            logLoadInfo(loadEventInfo);
            logMediaLoadData(mediaLoadData);
        }

        @Override
        public void E(mb.b_2.a_2 eventTime, r_2.b_2 loadEventInfo, r_2.c_2 mediaLoadData) {
            logLoadInfo(loadEventInfo);
            logMediaLoadData(mediaLoadData);
        }

        @Override
        public void y() {

        }

        @Override
        public void z() {

        }

        @Override
        public void l(mb.b_2.a_2 eventTime) {

        }

        @Override
        public void s() {

        }

        @Override
        public void f() {

        }

        @Override
        public void e() {

        }

        @Override
        public void t() {

        }

        @Override
        public void v() {

        }

        @Override
        public void r(mb.b_2.a_2 eventTime) {

        }

        @Override
        public void h() {

        }

        @Override
        public void i() {

        }

        @Override
        public void m() {

        }

        @Override
        public void x() {

        }

        @Override
        public void u() {

        }

        @Override
        public void j() {

        }

        @Override
        public void C(mb.b_2.a_2 eventTime) {

        }

        @Override
        public void k() {

        }

    };

    public VideoPlayer.OnCompletionListener onCompletionListener;
    public VideoPlayer.OnPreparedListener onPreparedListener;

    public float savedVolume;

    public VideoMediaPlayer(Context context, PlayerView view) {

        DefaultTrackSelector trackSelector = new DefaultTrackSelector();

        g_2 renderersFactory = new g_2(context);

        e_2 loadControl = new e_2();

        // If the constructing thread has no Looper, the main Looper is passed instead.
        Looper looper = Looper.myLooper();
        if (looper == null) {
            looper = Looper.getMainLooper();
        }
        mb.a_2.a_3 analyticsFactory = new mb.a_2.a_3();
        // Shared bandwidth meter, created on first use
        n_2 bandwidthMeter;
        // The lock on i_2 ensures that all instances share one meter, created by whichever
        // constructor runs first.
        synchronized (i_2.class) {
            if (i_2.a == null) {
                i_2.a = new n_2.a_2().a();
            }
            bandwidthMeter = i_2.a;
        }

        player = new b0_2(context, renderersFactory, trackSelector, loadControl, bandwidthMeter, analyticsFactory, looper);
        // The player starts with the same m(false) call pause uses. start() later passes true.
        player.m(false);
        player.j(playerEventListener);
        player.f.add(videoListener);
        player.L();
        player.m.a.add(analyticsListener);
        // The view is attached only after all listeners are registered.
        view.setPlayer(player);
    }

    /**
     * Null input and a null c are both skipped.
     */
    private static void logMediaLoadData(r_2.c_2 mediaLoadData) {
        if (mediaLoadData != null) {
            if (mediaLoadData.c != null) {
                mediaLoadData.c.toString();
            }
        }
    }

    private static void logLoadInfo(r_2.b_2 loadEventInfo) {
        if (loadEventInfo != null) {
            loadEventInfo.a.toString();
        }
    }
}
