/* Stand-in for the WebRTC library (org.webrtc, not served by any registry): only the members the app calls; no media engine. */
package org.webrtc;

/** Stats of a peer connection at one moment. */
public class RTCStatsReport {
    private final long timestampUs;
    private final String stats;

    public RTCStatsReport(long timestampUs, String stats) {
        this.timestampUs = timestampUs;
        this.stats = stats;
    }

    public double getTimestampUs() {
        return timestampUs;
    }

    @Override
    public String toString() {
        return "{ timestampUs: " + timestampUs + ", stats: [" + stats + "] }";
    }
}
