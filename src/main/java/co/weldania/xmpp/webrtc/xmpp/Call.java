package co.weldania.xmpp.webrtc.xmpp;

import app.rtc.RtcClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One video call of the chat SDK (written for this build; the SDK's own class is not in the first
 * commit). XMPPCallManager lists the live calls, sends their "vhub" IQs and routes the server's
 * replies to them; a call hands each event on to its ICallListener (the call screen) with its sid,
 * and carries the rtc signalling of the call over XMPP (getXmppChannel).
 */
public class Call {
    public enum CallType { P2P, MATCH }

    public enum CallStreams { VIDEO }

    /** IDLE until the peers' streams meet (CALLING); CANCEL once ended, OVER when its screen goes. */
    public enum CallState { IDLE, CALLING, CANCEL, OVER }

    public enum CallRole { CALLER, CALLEE }

    public enum VipCallStatus { REQUEST, ACCEPT, REJECT }

    public interface OnSidChangeListener {
        void onSidChanged(String sid);
    }

    /** One ICE server that the server gives for the call. */
    public static final class IceServer {
        public final String url;
        public final String user;
        public final String password;

        public IceServer(String url, String user, String password) {
            this.url = url;
            this.user = user;
            this.password = password;
        }
    }

    private final String caller;
    private final String callee;
    private final CallType callType;
    private final CallStreams streams;
    private String callSource;
    private String sourceType;
    private final long callStartTime = System.currentTimeMillis();
    private final Map<String, String> transmitParam = Collections.synchronizedMap(new HashMap<>());
    private final List<IceServer> iceServers = new CopyOnWriteArrayList<>();
    private final XmppChannel xmppChannel = new XmppChannel(this);
    /** Empty until the call is sent (its IQ's id) or comes in; the call screens read it before (a match card's skip ends an unsent call). */
    private String sid = "";
    private String matchId;
    private String targetFullJid;
    private String gPhoneType = "";
    private CallRole callRole;
    private volatile CallState callState = CallState.IDLE;
    private volatile CallState oldState = CallState.IDLE;
    private CallStatus callStatus = CallStatus.INITIAL;
    private boolean swap;
    private boolean specialCall;
    private long connectTime;
    private long endTime;
    private ICallListener callListener;
    private OnSidChangeListener sidChangeListener;
    private RtcClient rtcService;

    /** XMPPCallManager's bookkeeping: ended-call checks, received rtc messages and their numbers. */
    public int mCheckCount;
    public final List<RtcTrsMsg> mReceMsgQueue = new CopyOnWriteArrayList<>();
    public int mReceNo = 1;
    public int mSendNo;

    /**
     * callSource is where the call was placed ("click_call", "match_call", or the caller's
     * call_source), sourceType the screen or kind it came from ("normal", "match_flash" ...).
     */
    public Call(String caller, String callee, CallType callType, CallStreams streams, String callSource, String sourceType) {
        this.caller = caller;
        this.callee = callee;
        this.callType = callType;
        this.streams = streams;
        this.callSource = callSource;
        this.sourceType = sourceType;
    }

    public String getCaller() { return caller; }

    public String getCallee() { return callee; }

    public CallType getCallType() { return callType; }

    public CallStreams getStreams() { return streams; }

    public String getCallSource() { return callSource; }

    /** The same as getCallSource. */
    public String getSource() { return callSource; }

    /** Tags where the call came from (a ring that came by push: "fcm"). */
    public void setSource(String source) { callSource = source; }

    public String getSourceType() { return sourceType; }

    /** The same as getSourceType. */
    public String getPhoneSource() { return sourceType; }

    /** Retags the call's kind when it turns into another (a matched call that becomes a flash video call: "flash_video"). */
    public void setSourceType(String sourceType) { this.sourceType = sourceType; }

    public long getCallStartTime() { return callStartTime; }

    public String getSid() { return sid; }

    public void setSid(String sid) {
        boolean changed = sid != null && !sid.equals(this.sid);
        this.sid = sid;
        OnSidChangeListener listener = sidChangeListener;
        if (changed && listener != null) {
            listener.onSidChanged(sid);
        }
    }

    public void setOnSidChangeListener(OnSidChangeListener listener) { sidChangeListener = listener; }

    public String getMatchId() { return matchId; }

    public void setMatchId(String matchId) { this.matchId = matchId; }

    /** The match id, "" without one. */
    public String getMid() { return matchId == null ? "" : matchId; }

    public String getTargetFullJid() { return targetFullJid; }

    public void setTargetFullJid(String targetFullJid) { this.targetFullJid = targetFullJid; }

    public String getGPhoneType() { return gPhoneType; }

    public void setGPhoneType(String gPhoneType) { this.gPhoneType = gPhoneType; }

    public CallRole getCallRole() { return callRole; }

    public void setCallRole(CallRole callRole) { this.callRole = callRole; }

    public boolean isSwap() { return swap; }

    public void setSwap(boolean swap) { this.swap = swap; }

    public boolean isSpecialCall() { return specialCall; }

    public void setSpecialCall(boolean specialCall) { this.specialCall = specialCall; }

    public Map<String, String> getTransmitParam() { return transmitParam; }

    public void putTransmitParam(String key, String value) { transmitParam.put(key, value); }

    public CallStatus getCallStatus() { return callStatus; }

    public void setCallStatus(CallStatus callStatus) { this.callStatus = callStatus; }

    public List<IceServer> getIceServers() { return iceServers; }

    public void setCallListener(ICallListener listener) { callListener = listener; }

    public XmppChannel getXmppChannel() { return xmppChannel; }

    public void setRtcService(RtcClient rtcService) { this.rtcService = rtcService; }

    public RtcClient getRtcService() { return rtcService; }

    /** The state of the call's rtc client, IDLE before one is set. */
    public RtcClient.RtcState getRtcState() {
        RtcClient rtc = rtcService;
        return rtc == null ? RtcClient.RtcState.IDLE : rtc.state;
    }

    public CallState getCallState() { return callState; }

    /** The state before the last change. */
    public CallState getOldState() { return oldState; }

    public boolean isCallEnded() { return callState == CallState.CANCEL || callState == CallState.OVER; }

    public void setCallState(CallState state, String reason) {
        CallState previous = callState;
        oldState = previous;
        callState = state;
        if (state == CallState.CALLING) {
            connectTime = System.currentTimeMillis();
        } else if (state != CallState.IDLE && endTime == 0L) {
            endTime = System.currentTimeMillis();
        }
        ICallListener listener = callListener;
        if (listener != null && previous != state) {
            listener.onCallStateChange(sid, previous, state);
        }
    }

    /** Milliseconds from the streams meeting to the end (or now); 0 for a call never connected. */
    public long getCallTime() {
        if (connectTime == 0L) {
            return 0L;
        }
        return (endTime == 0L ? System.currentTimeMillis() : endTime) - connectTime;
    }

    /** Milliseconds from placing the call to its streams meeting; 0 while not connected. */
    private long connectDelay() {
        return connectTime == 0L ? 0L : connectTime - callStartTime;
    }

    /** The signalling channel is up: the screen publishes its stream after the peer connection is made. */
    void onChannelConnected() {
        ICallListener listener = callListener;
        RtcClient rtc = rtcService;
        if (listener == null || isCallEnded()) {
            return;
        }
        if (rtc != null && rtc.peerClient != null) {
            rtc.peerClient.executor.execute(() -> listener.onCallToPublish(sid));
        } else {
            listener.onCallToPublish(sid);
        }
    }

    /** After each rtc message: once the rtc client has the peer's stream, the call is connected. */
    void onRtcMessage() {
        if (isCallEnded() || callState == CallState.CALLING || getRtcState() != RtcClient.RtcState.CONNECTED) {
            return;
        }
        setCallState(CallState.CALLING, "rtc_connected");
        ICallListener listener = callListener;
        if (listener != null) {
            listener.onStreamAdded(sid);
            listener.onCallEstablished(sid, connectDelay());
        }
    }

    public void onCallTerminate(String reason, String detail) {
        ICallListener listener = callListener;
        if (listener != null) {
            listener.onCallTerminate(sid, getCallTime(), reason, detail, connectDelay());
        }
    }

    public void onCallError(String reason, String detail) {
        ICallListener listener = callListener;
        if (listener != null) {
            listener.onCallError(sid, reason, detail, System.currentTimeMillis() - callStartTime);
        }
    }

    public void onUpdateIce() {
        ICallListener listener = callListener;
        if (listener != null) listener.onUpdateIce(sid);
    }

    public void onCallBlur(boolean show) {
        ICallListener listener = callListener;
        if (listener != null) listener.onCallBlur(sid, show);
    }

    public void onFaceRecognition(boolean has) {
        ICallListener listener = callListener;
        if (listener != null) listener.onFaceRecognition(sid, has);
    }

    public void onFaceDetect(boolean showing) {
        ICallListener listener = callListener;
        if (listener != null) listener.onFaceDetect(sid, showing);
    }

    public void onFaceIgnore() {
        ICallListener listener = callListener;
        if (listener != null) listener.onFaceIgnore(sid);
    }

    public void onVipCallInfo(boolean support) {
        ICallListener listener = callListener;
        if (listener != null) listener.onVipCallInfo(sid, support);
    }

    public void onVipCall(VipCallStatus status) {
        ICallListener listener = callListener;
        if (listener != null) listener.onVipCall(sid, status);
    }

    /** Drops the listeners, the queued messages and the channel once the manager forgets the call. */
    public void destroy() {
        callListener = null;
        sidChangeListener = null;
        rtcService = null;
        mReceMsgQueue.clear();
        xmppChannel.observers.clear();
    }
}
