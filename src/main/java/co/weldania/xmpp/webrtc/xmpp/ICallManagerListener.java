package co.weldania.xmpp.webrtc.xmpp;

/** Hears how each call ended (written for this build; XMPPCallManagerListener records it in the chat). */
public interface ICallManagerListener {
    void onCallEnded(Call call, CallStatus status);
}
