package app.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fachat.apprtc.AppRTCAudioManager;
import com.fachat.apprtc.PeerClient;
import com.fachat.apprtc.VideoComponents;

import java.util.ArrayList;

import org.webrtc.EglBase;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RendererCommon;
import org.webrtc.VideoSink;

/**
 * The rtc side of one call: the remote renderer's sink, the peer client that the call's signalling
 * channel drives, and the call audio. WebRtcManager builds one for each call and releases it at
 * hang-up.
 */
public final class RtcClient implements RendererCommon.RendererEvents {
    public enum RtcState { IDLE, CONNECTING, CONNECTED, PUBLISHED, CLOSED }

    public interface FirstFrameListener {
        void onFirstFrameRendered();
    }

    public interface RtcEventListener extends FirstFrameListener {
        void onRtcConnected(String session);
    }

    public final Context context;
    public final Context appContext;
    public final EglBase eglBase;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public FirstFrameListener firstFrameListener;
    public RtcEventListener callback;
    public volatile RtcState state = RtcState.IDLE;
    public boolean logEnabled;
    public VideoComponents.FactoryWrapper factory;
    public final PeerConnectionFactory.Options factoryOptions = new PeerConnectionFactory.Options();
    public final VideoComponents.ProxyVideoSink frameSink = new VideoComponents.ProxyVideoSink();
    public final ArrayList<VideoSink> sinks = new ArrayList<>();
    /** The same list: the sinks of the remote video. */
    public final ArrayList<VideoSink> remoteSinks = sinks;
    public SignalingClient signalingClient;
    public PeerClient peerClient;
    public AppRTCAudioManager audioManager;
    /** Follows the peer client: connected signalling and the peer's published stream. */
    public final PeerClient.PeerEvents peerEvents = new PeerClient.PeerEvents() {
        @Override
        public void onSignalingConnected(String peerId) {
            if (state == RtcState.IDLE) {
                state = RtcState.CONNECTING;
            }
        }

        @Override
        public void onRemoteStream(String peerId, String streamId) {
            if (state != RtcState.CLOSED) {
                state = RtcState.CONNECTED;
            }
        }
    };

    public RtcClient(Context context, EglBase eglBase) {
        this.context = context;
        this.appContext = context == null ? null : context.getApplicationContext();
        this.eglBase = eglBase;
    }

    @Override
    public void onFirstFrameRendered() {
        FirstFrameListener listener = firstFrameListener;
        if (listener != null) {
            listener.onFirstFrameRendered();
        }
    }

    @Override
    public void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation) {
    }

    /** Closes the peer client, stops sending frames on and gives the call audio back. */
    public void release() {
        state = RtcState.CLOSED;
        PeerClient client = peerClient;
        peerClient = null;
        if (client != null) {
            client.close();
        }
        frameSink.setTarget(null);
        sinks.clear();
        AppRTCAudioManager audio = audioManager;
        audioManager = null;
        if (audio != null && audio.audioManager != null
                && audio.state == AppRTCAudioManager.AudioManagerState.RUNNING) {
            audio.audioManager.setMode(audio.savedAudioMode);
            audio.audioManager.setSpeakerphoneOn(audio.savedIsSpeakerPhoneOn);
            audio.audioManager.setMicrophoneMute(audio.savedIsMicrophoneMute);
            if (audio.audioFocusListener != null) {
                audio.audioManager.abandonAudioFocus(audio.audioFocusListener);
            }
            try {
                audio.appContext.unregisterReceiver(audio.wiredHeadsetReceiver);
            } catch (IllegalArgumentException ignored) {
            }
            audio.state = AppRTCAudioManager.AudioManagerState.UNINITIALIZED;
        }
    }

    /** Starts the call's audio routing; WebRtcManager posts it on the main thread for each new client. */
    public final void startAudio() {
        if (context == null) {
            return;
        }
        AppRTCAudioManager manager = new AppRTCAudioManager(context);
        audioManager = manager;
        manager.start(new AudioDeviceListener(this));
    }
}
