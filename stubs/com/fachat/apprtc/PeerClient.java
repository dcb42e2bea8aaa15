/* Stand-in for the app's apprtc peer-connection layer (com.fachat.apprtc, whose source is not in the first commit) over the org.webrtc stand-in: only the members the app calls. */
package com.fachat.apprtc;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.VideoSink;

import app.rtc.SignalingClient;

/**
 * One peer connection and its signalling channel. Its tasks run in order on executor. A
 * "stream-type" message from the peer is its published stream: the listeners hear of it.
 */
public final class PeerClient implements SignalingClient.SignalingObserver {
    public interface PeerEvents {
        void onSignalingConnected(String peerId);

        void onRemoteStream(String peerId, String streamId);
    }

    public final Context appContext;
    public final SignalingClient signalingClient;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final List<PeerEvents> eventListeners = new ArrayList<>();
    public PeerConnectionFactory factory;
    public PeerConnection peerConnection;
    public MediaStream localStream;
    public VideoSink localRender;
    public List remoteSinks;
    public String peerId;
    public String remoteStreamId;

    public PeerClient(Context appContext, SignalingClient signalingClient) {
        this.appContext = appContext;
        this.signalingClient = signalingClient;
        if (signalingClient != null) {
            signalingClient.addObserver(this);
        }
    }

    @Override
    public void onConnected() {
        for (PeerEvents e : new ArrayList<>(eventListeners)) {
            e.onSignalingConnected(peerId);
        }
    }

    @Override
    public void onMessage(String from, String message) {
        if (peerId == null) {
            peerId = from;
        }
        try {
            JSONObject json = new JSONObject(message);
            if ("stream-type".equals(json.optString("type"))) {
                JSONObject data = json.optJSONObject("data");
                remoteStreamId = data == null ? "" : data.optString("streamId");
                for (PeerEvents e : new ArrayList<>(eventListeners)) {
                    e.onRemoteStream(from, remoteStreamId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void close() {
        executor.execute(() -> {
            if (peerConnection != null) {
                peerConnection.dispose();
                peerConnection = null;
            }
        });
        executor.shutdown();
        eventListeners.clear();
    }
}
