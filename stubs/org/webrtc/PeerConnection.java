/* Stand-in for the WebRTC library (org.webrtc, not served by any registry): only the members the app calls; no media engine. */
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

/**
 * A peer connection that holds its local streams and ICE servers; no network media. Stats report
 * the local streams and the connection state.
 */
public class PeerConnection {
    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public static class IceServer {
        public final String uri;
        public final String username;
        public final String password;

        public IceServer(String uri, String username, String password) {
            this.uri = uri;
            this.username = username;
            this.password = password;
        }
    }

    public final List<MediaStream> localStreams = new ArrayList<>();
    public final List<IceServer> iceServers;
    private IceConnectionState state = IceConnectionState.NEW;

    public PeerConnection(List<IceServer> iceServers) {
        this.iceServers = new ArrayList<>(iceServers);
    }

    public boolean addStream(MediaStream stream) {
        return stream != null && localStreams.add(stream);
    }

    public void removeStream(MediaStream stream) {
        localStreams.remove(stream);
    }

    public IceConnectionState iceConnectionState() {
        return state;
    }

    public void setIceConnectionState(IceConnectionState state) {
        this.state = state;
    }

    public void getStats(RTCStatsCollectorCallback callback) {
        callback.onStatsDelivered(new RTCStatsReport(System.nanoTime() / 1000,
                "iceConnectionState: " + state + ", localStreams: " + localStreams));
    }

    public void close() {
        state = IceConnectionState.CLOSED;
    }

    public void dispose() {
        close();
        localStreams.clear();
    }
}
