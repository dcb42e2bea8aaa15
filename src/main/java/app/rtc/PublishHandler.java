package app.rtc;

import com.fachat.apprtc.PeerClient;
import com.fachat.apprtc.PublishStreamTask;

/** The result of publishing the local stream on the rtc client's peer connection. */
public final class PublishHandler implements PublishStreamTask.Handler {
    public final RtcClient rtc;

    public PublishHandler(RtcClient rtc) {
        this.rtc = rtc;
    }

    @Override
    public PeerClient peerClient() {
        return rtc.peerClient;
    }

    @Override
    public void onSuccess(String streamId) {
        if (rtc.state != RtcClient.RtcState.CLOSED) {
            rtc.state = RtcClient.RtcState.PUBLISHED;
        }
    }

    @Override
    public void onFailure(Exception exception) {
        exception.printStackTrace();
    }
}
