/* Stand-in for the app's apprtc peer-connection layer (com.fachat.apprtc, whose source is not in the first commit) over the org.webrtc stand-in: only the members the app calls. */
package com.fachat.apprtc;

import app.rtc.Callback;

/** The result of connecting the client's signalling channel, passed to the handler. */
public final class ConnectCallback implements Callback<String> {
    public final PeerClient client;
    public final Callback<String> handler;

    public ConnectCallback(PeerClient client, Callback<String> handler) {
        this.client = client;
        this.handler = handler;
    }

    @Override
    public void onSuccess(String result) {
        client.onConnected();
        handler.onSuccess(result);
    }

    @Override
    public void onFailure(Exception exception) {
        handler.onFailure(exception);
    }
}
