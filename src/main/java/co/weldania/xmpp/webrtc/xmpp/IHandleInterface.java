package co.weldania.xmpp.webrtc.xmpp;

import android.os.Bundle;

/** What XMPPCallManager does with the server's call IQs (written for this build from its implementation). */
public interface IHandleInterface {
    void handleCallCancel();

    void handleCallEnd(Bundle bundle);

    void handleCallIn(String sid);

    void handleCallResponse(String sid);

    void handleRtcTerminate(String sid);

    void handleRtcFailed(String sid);

    void handleIceServer(String sid);

    void handleCallBlur(String sid, boolean show);

    void handleFaceRecognition(String sid, boolean has);
}
