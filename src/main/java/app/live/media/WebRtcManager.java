package app.live.media;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.schedulers.Schedulers;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.module.billing.ui.intent.TaggedCallbackDispatcher;
import com.fachat.apprtc.CapturerFactory;
import com.fachat.apprtc.RtcMediaManager;
import com.fachat.apprtc.VideoComponents;

import app.camera.GlRenderer;

import prefs.PreferenceStore;


import runtime.internal.RxUtils;

import app.rtc.RtcClient;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

import org.webrtc.Camera1Capturer;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.EglBase;
import org.webrtc.Loggable;
import org.webrtc.Logging;
import org.webrtc.MediaSource;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoSource;
import org.webrtc.voiceengine.WebRtcAudioManager;
import org.webrtc.voiceengine.WebRtcAudioUtils;

/**
 * Process-wide holder of the local preview, the remote renderer and camera capture. The capturer
 * is static and shared.
 */
public final class WebRtcManager implements Handler.Callback, RendererCommon.RendererEvents {
    public static CameraVideoCapturer capturer;
    /**
     * Created when the class loads. The constructor reads MiApp.instance, so the app instance must
     * exist before this class is first used.
     */
    public static final WebRtcManager instance = new WebRtcManager();
    public int cameraIndex;
    public Camera.CameraInfo[] cameraInfos;
    public final VideoComponents.ProxyVideoSink frameSink;
    public final ArrayList filterListeners;
    public final Handler handler;
    public SurfaceViewRenderer localRenderer;
    public final Object lock = new Object();
    public SharedPreferences prefs;
    public final LinkedList pendingTasks;
    public final LinkedList frameListeners;
    public SurfaceViewRenderer remoteRenderer;
    public RtcClient captureSession;
    public Loggable logger;
    /**
     * Volatile because it is created and released under the instance lock but also read without
     * it, for example in initRemoteRenderer.
     */
    public volatile EglBase eglBase;
    public final Loggable logForwarder;
    public final VideoFrameFilter.FrameProcessedListener filterForwarder;
    /**
     * Fans first-frame events from the rtc client out to every registered frame listener.
     */
    public final RtcClient.FirstFrameListener firstFrameForwarder = new RtcClient.FirstFrameListener() {
        @Override
        public final void onFirstFrameRendered() {
            Iterator iterator = WebRtcManager.this.frameListeners.iterator();
            while (iterator.hasNext()) {
                ((RtcClient.FirstFrameListener) iterator.next()).onFirstFrameRendered();
            }
        }
    };
    public VideoFrameFilter videoFilter;

    public WebRtcManager() {
        // Exceptions from the outside logger are caught, so logging can never break the media code
        // that calls it.
        this.logForwarder = new Loggable() {
            @Override
            public final void onLogMessage(String str, Logging.Severity severity, String str2) {
                try {
                    Loggable loggable = WebRtcManager.this.logger;
                    if (loggable != null) {
                        loggable.onLogMessage(str, severity, str2);
                    }
                } catch (Exception exc) {
                    exc.printStackTrace();
                }
            }
        };
        this.filterListeners = new ArrayList();
        this.frameListeners = new LinkedList();
        this.pendingTasks = new LinkedList();
        this.filterForwarder = new VideoFrameFilter.FrameProcessedListener() {
            @Override
            public final void onFrameProcessed() {
                // Iterates while holding the list's lock, so adding or removing listeners must
                // also synchronize on filterListeners. Null entries are skipped.
                synchronized (WebRtcManager.this.filterListeners) {
                    Iterator iterator = WebRtcManager.this.filterListeners.iterator();
                    while (iterator.hasNext()) {
                        VideoFrameFilter.FrameProcessedListener listener = (VideoFrameFilter.FrameProcessedListener) iterator.next();
                        if (listener != null) {
                            listener.onFrameProcessed();
                        }
                    }
                }
            }
        };
        // Messages 1002 and 1003 are delivered on the main looper to handleMessage.
        this.handler = new Handler(MiApp.instance.getMainLooper(), this);
        VideoComponents.ProxyVideoSink sink = new VideoComponents.ProxyVideoSink();
        this.frameSink = sink;
        this.prefs = PreferenceStore.instance.getPreferences();
    }

    /**
     * Moves the local renderer into frameLayout, filling it. The boolean sets its media-overlay Z
     * order.
     */
    public final void attachLocalView(FrameLayout frameLayout, boolean z) {
        if (frameLayout != null) {
            // Pending 1002/1003 messages would release capture or remove the view after this
            // attach, so they are dropped first.
            if (this.handler.hasMessages(1002)) {
                this.handler.removeMessages(1002);
            }
            if (this.handler.hasMessages(1003)) {
                this.handler.removeMessages(1003);
            }
            initLocalPreview();
            if (this.localRenderer != null) {
                // A view can have only one parent, so the renderer leaves any old container before
                // addView.
                if (this.localRenderer.getParent() != null) {
                    ((ViewGroup) this.localRenderer.getParent()).removeView(this.localRenderer);
                }
                this.localRenderer.setZOrderMediaOverlay(z);
                this.localRenderer.setEnableHardwareScaler(true);
                // -1 is MATCH_PARENT for both width and height.
                frameLayout.addView(this.localRenderer, new ViewGroup.LayoutParams(-1, -1));
            }
        }
    }

    /**
     * Does nothing when the remote renderer is already inside frameLayout or initRemoteRenderer
     * has not run.
     */
    public final void attachRemoteView(FrameLayout frameLayout, boolean z) {
        if (frameLayout != null) {
            if (this.remoteRenderer != null && (this.remoteRenderer.getParent() == null || this.remoteRenderer.getParent() != frameLayout)) {
                if (this.remoteRenderer.getParent() != null) {
                    ((ViewGroup) this.remoteRenderer.getParent()).removeView(this.remoteRenderer);
                }
                this.remoteRenderer.setZOrderMediaOverlay(z);
                frameLayout.addView(this.remoteRenderer, new ViewGroup.LayoutParams(-1, -1));
            }
        }
    }

    /**
     * Removes the view first, because releaseCapture only tears down once the local renderer has
     * no parent.
     */
    public final void detachLocalView() {
        if (this.localRenderer != null) {
            if (this.localRenderer.getParent() != null) {
                ((ViewGroup) this.localRenderer.getParent()).removeView(this.localRenderer);
            }
            releaseCapture();
        }
    }

    public final void detachRemoteView() {
        if (this.remoteRenderer != null && this.remoteRenderer.getParent() != null) {
            ((ViewGroup) this.remoteRenderer.getParent()).removeView(this.remoteRenderer);
        }
    }

    /**
     * 1002 releases capture; 1003 removes the local view and then releases. Every message is
     * reported as handled.
     */
    @Override
    public final boolean handleMessage(Message message) {
        int what = message.what;
        if (what == 1002) {
            releaseCapture();
        } else if (what == 1003) {
            removeLocalViewAndRelease();
        }
        return true;
    }

    public final void initCapturer() {
        try {
            // The capturer is created only while none exists. Frames go to the local renderer set
            // at that moment.
            if (capturer == null) {
                CameraVideoCapturer newCapturer = CapturerFactory.createCapturer();
                capturer = newCapturer;
                RtcMediaManager manager = RtcMediaManager.instance;
                manager.startCapture(newCapturer, MiApp.instance, this.eglBase);
                this.frameSink.setTarget(this.localRenderer);
                manager.localVideoTrack.addSink(this.frameSink);
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    /**
     * The whole setup holds this instance's lock, the same one releaseCapture takes, so setup and
     * release never interleave.
     */
    public final void initLocalPreview() {
        synchronized (this) {
            // One EGL base is created and shared by the media sources, the local renderer and
            // capture until release.
            if (this.eglBase == null) {
                this.eglBase = EglBase.create();
            }
            if (this.localRenderer == null) {
                // These audio options are set before RtcMediaManager.init, each time the local
                // renderer is rebuilt.
                WebRtcAudioManager.setBlacklistDeviceForOpenSLESUsage(true);
                WebRtcAudioUtils.setWebRtcBasedAcousticEchoCanceler(true);
                WebRtcAudioUtils.setWebRtcBasedAutomaticGainControl(true);
                WebRtcAudioUtils.setWebRtcBasedNoiseSuppressor(true);
                RtcMediaManager.instance.init(MiApp.instance, this.eglBase.getEglBaseContext(), this.logForwarder);
                int i = 0;
                try {
                    // Picks the last front-facing camera (facing 1) and otherwise keeps index 0.
                    // With no cameras, the orientation read fails and the exception is caught
                    // below.
                    this.cameraInfos = new Camera.CameraInfo[Camera.getNumberOfCameras()];
                    this.cameraIndex = 0;
                    while (true) {
                        Camera.CameraInfo[] infos = this.cameraInfos;
                        if (i >= infos.length) {
                            break;
                        }
                        infos[i] = new Camera.CameraInfo();
                        Camera.getCameraInfo(i, this.cameraInfos[i]);
                        if (this.cameraInfos[i].facing == 1) {
                            this.cameraIndex = i;
                        }
                        i++;
                    }
                    int orientation = this.cameraInfos[this.cameraIndex].orientation;
                } catch (Exception exc) {
                    exc.printStackTrace();
                }
                if (this.localRenderer == null) {
                    MiApp app = MiApp.instance;
                    SurfaceViewRenderer surfaceViewRenderer = new SurfaceViewRenderer(app);
                    this.localRenderer = surfaceViewRenderer;
                    surfaceViewRenderer.setEnableHardwareScaler(false);
                    this.localRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
                    this.localRenderer.setMirror(true);
                }
                // The renderer is initialized on every rebuild, with this manager receiving its
                // events.
                this.localRenderer.init(this.eglBase.getEglBaseContext(), this);
            }
            // The filter rotation follows the chosen camera's orientation. It is 0 when camera
            // info is missing or the index is out of range.
            if (this.videoFilter == null) {
                MiApp.instance.getClass();
                this.videoFilter = new VideoFrameFilter();
                Camera.CameraInfo[] infos = this.cameraInfos;
                int rotation = 0;
                if (infos != null) {
                    int index = this.cameraIndex;
                    if (index >= 0 && index <= infos.length - 1) {
                        rotation = infos[index].orientation;
                    }
                }
                this.videoFilter.rotation = rotation;
                PreferenceStore.getInstance().getString("selected_filter_path");
                VideoFrameFilter filter = this.videoFilter;
                Camera1Capturer.setFrameFilter(filter);
                // Filter callbacks fan out through filterForwarder to every filter listener.
                this.videoFilter.frameListener = this.filterForwarder;
            }
            initCapturer();
        }
    }

    /**
     * Each call builds a new remote renderer and rtc client. Remote frames reach the renderer
     * through the client's frameSink.
     */
    public final void initRemoteRenderer() {
        this.remoteRenderer = new SurfaceViewRenderer(MiApp.instance);
        this.remoteRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
        FilterChainRenderer filterRenderer = new FilterChainRenderer();
        filterRenderer.effectFilter.enabled = false;
        filterRenderer.enabled = true;
        RtcClient rtcClient = new RtcClient(MiApp.instance, this.eglBase);
        this.captureSession = rtcClient;
        rtcClient.firstFrameListener = this.firstFrameForwarder;
        rtcClient.state = RtcClient.RtcState.IDLE;
        rtcClient.logEnabled = false;
        rtcClient.factory = new VideoComponents.FactoryWrapper(new VideoComponents.DefaultFactory());
        rtcClient.handler.post(rtcClient::startAudio);
        RtcClient rtc = this.captureSession;
        SurfaceViewRenderer surfaceViewRenderer = this.remoteRenderer;
        // The renderer is only initialized and given the sink when the rtc client has an EGL base.
        if (surfaceViewRenderer != null) {
            EglBase rtcEglBase = rtc.eglBase;
            if (rtcEglBase != null) {
                try {
                    // An init failure is only printed; the sink is still attached.
                    surfaceViewRenderer.init(rtcEglBase.getEglBaseContext(), rtc);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                VideoComponents.ProxyVideoSink sink = rtc.frameSink;
                sink.setTarget(surfaceViewRenderer);
                rtc.sinks.add(sink);
                return;
            }
            return;
        }
        rtc.getClass();
    }

    @Override
    public final void onFirstFrameRendered() {
    }

    @Override
    public final void onFrameResolutionChanged(int i, int i2, int i3) {
    }

    /**
     * Does nothing while the local renderer is attached to a parent, so a visible preview is never
     * torn down. Each step nulls its field, so repeated calls skip finished parts.
     */
    public final void releaseCapture() {
        synchronized (this) {
            SurfaceViewRenderer surfaceViewRenderer = this.localRenderer;
            if (surfaceViewRenderer == null || surfaceViewRenderer.getParent() == null) {
                try {
                    VideoFrameFilter videoFrameFilter = this.videoFilter;
                } catch (IllegalStateException unused) {
                }
                // The video and audio sources are disposed before the capturer stops.
                if (capturer != null) {
                    RtcMediaManager manager = RtcMediaManager.instance;
                    manager.getClass();
                    try {
                        VideoSource videoSource = manager.videoSource;
                        if (videoSource != null) {
                            videoSource.dispose();
                            manager.videoSource = null;
                        }
                        MediaSource mediaSource = manager.audioSource;
                        if (mediaSource != null) {
                            mediaSource.dispose();
                            manager.audioSource = null;
                        }
                        if (manager.captureHelper != null) {
                            manager.captureHelper = null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // The capturer is cleared even when stopping is interrupted.
                        capturer.stopCapture();
                        capturer.dispose();
                    } catch (InterruptedException e2) {
                        e2.printStackTrace();
                    }
                    capturer = null;
                }
                if (this.videoFilter != null) {
                    this.videoFilter.frameListener = null;
                    this.videoFilter = null;
                    Camera1Capturer.setFrameFilter(null);
                }
                if (this.localRenderer != null) {
                    // The renderer goes to an async task and the field clears at once, so the next
                    // setup builds a new one.
                    RxUtils.submit(new ObservableCreate<>(new TaggedCallbackDispatcher(this.localRenderer, 6)));
                    this.localRenderer = null;
                }
                if (this.eglBase != null) {
                    this.eglBase.release();
                    this.eglBase = null;
                }
                VideoComponents.ProxyVideoSink sink = this.frameSink;
                if (sink != null) {
                    sink.setTarget(null);
                }
            }
        }
    }

    /**
     * Acts only while the local renderer is attached. After it is removed, releaseCapture sees no
     * parent and tears down.
     */
    public final void removeLocalViewAndRelease() {
        if (this.localRenderer != null && this.localRenderer.getParent() != null) {
            ((ViewGroup) this.localRenderer.getParent()).removeView(this.localRenderer);
            releaseCapture();
        }
    }

    /**
     * Needs an active video filter; without one, nothing is set up. The strings reach
     * ReportUploadSource in the order third, first, second, then fourth to seventh.
     */
    public final void startQualityReport(final String first, final String second, final String third, final String fourth, final String fifth, final String sixth, final String seventh) {
        if (this.videoFilter != null) {
            if (this.prefs == null) {
                // Falls back to the app's own chat_sdk_prefs file when the provider gave no
                // preferences.
                this.prefs = MiApp.instance.getSharedPreferences("chat_sdk_prefs", 0);
            }
            // Quality defaults to 50. When main_monitor_status is "on", main_monitor_quality is
            // used. Otherwise report_monitor_quality is parsed, and a non-numeric value keeps 50.
            int i = 50;
            if ("on".equals(PreferenceStore.getInstance().getString("main_monitor_status"))) {
                i = PreferenceStore.getInstance().getInt("main_monitor_quality");
            } else {
                try {
                    i = Integer.valueOf(this.prefs.getString("report_monitor_quality", "50"));
                } catch (Exception exc) {
                    exc.printStackTrace();
                }
            }
            // Copied into a final local so the anonymous callback below can capture it.
            final int quality = i;
            this.videoFilter.bitmapCallback = new GlRenderer.BitmapCallback() {
                @Override
                public final void onBitmap(Bitmap bitmap) {
                    new ObservableCreate<>(new ReportUploadSource(this, bitmap, quality, third, first, second, fourth, fifth, sixth, seventh))
                            .subscribeOn(Schedulers.io())
                            .subscribe(Functions.emptyConsumer(), Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION);
                }
            };
        }
    }
}
