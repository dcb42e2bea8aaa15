package app.rtc;

/** The result of connecting a call's signalling channel: the rtc client is then connecting. */
public final class RtcConnectHandler implements Callback<String> {
    public final RtcClient rtc;

    public RtcConnectHandler(RtcClient rtc) {
        this.rtc = rtc;
    }

    @Override
    public void onSuccess(String session) {
        if (rtc.state == RtcClient.RtcState.IDLE) {
            rtc.state = RtcClient.RtcState.CONNECTING;
        }
        RtcClient.RtcEventListener listener = rtc.callback;
        if (listener != null) {
            rtc.handler.post(() -> listener.onRtcConnected(session));
        }
    }

    @Override
    public void onFailure(Exception exception) {
        exception.printStackTrace();
    }
}
