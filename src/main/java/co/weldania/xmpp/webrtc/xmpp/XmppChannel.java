package co.weldania.xmpp.webrtc.xmpp;

import app.rtc.Callback;
import app.rtc.SignalingClient;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A call's rtc signalling over XMPP (written for this build): messages to the peer go out as
 * numbered WebRTCContent IQs through XMPPCallManager, and the peer's come back in order through
 * onMsgReceive.
 */
public class XmppChannel implements SignalingClient {
    final List<SignalingObserver> observers = new CopyOnWriteArrayList<>();
    private final Call call;

    XmppChannel(Call call) {
        this.call = call;
    }

    @Override
    public void connect(String uid, Callback<String> callback) {
        if (callback != null) {
            callback.onSuccess(call.getSid());
        }
        call.onChannelConnected();
    }

    @Override
    public void disconnect(Callback<Void> callback) {
        observers.clear();
        if (callback != null) {
            callback.onSuccess(call.getSid());
        }
    }

    @Override
    public void sendMessage(String userId, String message, Callback<Void> callback) {
        XMPPCallManager.shared().sendRtcMsgWithNo(new RtcTrsMsg(call.getSid(), userId, message, -1));
        if (callback != null) {
            callback.onSuccess(call.getSid());
        }
    }

    @Override
    public void addObserver(SignalingObserver observer) {
        observers.add(observer);
    }

    /** One rtc message from the peer, in the order of its numbers. */
    public void onMsgReceive(String peerId, String message, int msgNo, String sid) {
        for (SignalingObserver observer : observers) {
            observer.onMessage(peerId, message);
        }
        call.onRtcMessage();
    }
}
