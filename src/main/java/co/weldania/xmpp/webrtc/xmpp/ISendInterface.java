package co.weldania.xmpp.webrtc.xmpp;

/** The call IQs that XMPPCallManager sends (written for this build from its implementation). */
public interface ISendInterface {
    void sendMatchCallCancel(Call call, String target);

    void sendBlur(String sid, boolean show);

    void sendRtcConnect(String sid);

    void sendCallAccept(String sid);

    void sendCallReady(String sid);

    void sendCallReject(String sid, String reason);

    void sendCallCancel(String sid);

    void sendCallCheck(String sid);

    void sendRtcFail(String sid);

    void sendRtcTerminate(String sid);

    void sendFaceRecognition(String sid, boolean has);

    void sendP2pCall(Call call);
}
