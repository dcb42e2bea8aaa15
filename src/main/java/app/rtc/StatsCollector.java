package app.rtc;

import org.webrtc.RTCStatsCollectorCallback;
import org.webrtc.RTCStatsReport;

/** Hands a peer connection's stats, as text, to the callback while the rtc client is open. */
public final class StatsCollector implements RTCStatsCollectorCallback {
    public final RtcClient rtc;
    public final Callback<String> callback;

    public StatsCollector(RtcClient rtc, Callback<String> callback) {
        this.rtc = rtc;
        this.callback = callback;
    }

    @Override
    public void onStatsDelivered(RTCStatsReport report) {
        if (rtc.state != RtcClient.RtcState.CLOSED) {
            callback.onSuccess(report.toString());
        }
    }
}
