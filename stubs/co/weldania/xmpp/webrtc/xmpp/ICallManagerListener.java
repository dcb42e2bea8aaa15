package co.weldania.xmpp.webrtc.xmpp;

public class ICallManagerListener {
}
