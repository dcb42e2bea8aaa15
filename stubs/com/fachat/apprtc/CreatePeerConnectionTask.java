/* Stand-in for the app's apprtc peer-connection layer (com.fachat.apprtc, whose source is not in the first commit) over the org.webrtc stand-in: only the members the app calls. */
package com.fachat.apprtc;

/** Builds the client's peer connection with the current ICE servers. */
public final class CreatePeerConnectionTask implements Runnable {
    public final PeerClient client;

    public CreatePeerConnectionTask(PeerClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        if (client.factory != null && client.peerConnection == null) {
            client.peerConnection = client.factory.createPeerConnection(RtcMediaManager.instance.iceServers);
        }
    }
}
