/* Stand-in for the app's apprtc peer-connection layer (com.fachat.apprtc, whose source is not in the first commit) over the org.webrtc stand-in: only the members the app calls. */
package com.fachat.apprtc;

import org.webrtc.PeerConnectionFactory;

/** Gives the peer client the shared factory, or one built with the given options. */
public final class CreateFactoryTask implements Runnable {
    public final PeerClient client;
    public final PeerConnectionFactory.Options options;

    public CreateFactoryTask(PeerClient client, PeerConnectionFactory.Options options) {
        this.client = client;
        this.options = options;
    }

    @Override
    public void run() {
        PeerConnectionFactory shared = RtcMediaManager.instance.factory;
        client.factory = shared != null ? shared
                : new PeerConnectionFactory(options != null ? options : new PeerConnectionFactory.Options());
    }
}
