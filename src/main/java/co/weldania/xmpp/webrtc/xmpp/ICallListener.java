package co.weldania.xmpp.webrtc.xmpp;

/** What a call tells its screen (written for this build from the screens that implement it); each event carries the call's sid. */
public interface ICallListener {
    void onCallStateChange(String sid, Call.CallState oldState, Call.CallState newState);

    void onCallError(String sid, String reason, String detail, long elapsed);

    void onCallTerminate(String sid, long duration, String reason, String detail, long connectTime);

    void onCallEstablished(String sid, long connectTime);

    void onCallToPublish(String sid);

    void onPublishResult(String sid, boolean result, String errorDetail);

    void onStreamAdded(String sid);

    void onUpdateIce(String sid);

    void onCallBlur(String sid, boolean show);

    void onFaceRecognition(String sid, boolean has);

    void onFaceDetect(String sid, boolean showing);

    void onFaceIgnore(String sid);

    void onVipCall(String sid, Call.VipCallStatus status);

    void onVipCallInfo(String sid, boolean support);
}
