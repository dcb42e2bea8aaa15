/* Stand-in for the app's apprtc peer-connection layer (com.fachat.apprtc, whose source is not in the first commit) over the org.webrtc stand-in: only the members the app calls. */
package com.fachat.apprtc;

import app.rtc.Callback;

/** Tells the handler whether the local stream is on the handler's peer connection. */
public final class PublishStreamTask implements Runnable {
    /** Gets the result of publishing its peer client's local stream. */
    public interface Handler extends Callback<String> {
        PeerClient peerClient();
    }

    public final Handler handler;

    public PublishStreamTask(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        PeerClient client = handler.peerClient();
        if (client != null && client.peerConnection != null && client.localStream != null
                && client.peerConnection.localStreams.contains(client.localStream)) {
            handler.onSuccess(client.localStream.getId());
        } else {
            handler.onFailure(new IllegalStateException("no local stream on the peer connection"));
        }
    }
}
