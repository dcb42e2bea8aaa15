/* Stand-in for the app's apprtc peer-connection layer (com.fachat.apprtc, whose source is not in the first commit) over the org.webrtc stand-in: only the members the app calls. */
package com.fachat.apprtc;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.EglBase;
import org.webrtc.Loggable;
import org.webrtc.MediaSource;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

/** The process-wide local media: the factory, the camera source and track, the audio track. */
public final class RtcMediaManager {
    public static final RtcMediaManager instance = new RtcMediaManager();
    public PeerConnectionFactory factory;
    public Loggable logger;
    public VideoSource videoSource;
    public MediaSource audioSource;
    public VideoTrack localVideoTrack;
    public AudioTrack localAudioTrack;
    public MediaStream localStream;
    public Object captureHelper;
    public final List<PeerConnection.IceServer> iceServers = new ArrayList<>();

    public void init(Context context, EglBase.Context eglContext, Loggable logger) {
        this.logger = logger;
        if (factory == null) {
            factory = new PeerConnectionFactory(new PeerConnectionFactory.Options());
        }
    }

    /** Starts the camera into a new video source, with a track on it and an audio track. */
    public void startCapture(CameraVideoCapturer capturer, Context context, EglBase eglBase) {
        if (factory == null) {
            init(context, eglBase == null ? null : eglBase.getEglBaseContext(), logger);
        }
        videoSource = factory.createVideoSource(false);
        capturer.initialize(context, videoSource);
        capturer.startCapture(640, 480, 30);
        localVideoTrack = factory.createVideoTrack("ARDAMSv0", videoSource);
        AudioSource audio = factory.createAudioSource();
        audioSource = audio;
        localAudioTrack = factory.createAudioTrack("ARDAMSa0", audio);
        localStream = null;
    }
}
