package co.weldania.xmpp.webrtc.xmpp;

/** One rtc signalling message of a call (written for this build): sid, peer, text and its number (-1 until numbered). */
public class RtcTrsMsg {
    private final String sid;
    private final String peerid;
    private final String message;
    private int mMsgNo;

    public RtcTrsMsg(String sid, String peerid, String message, int msgNo) {
        this.sid = sid;
        this.peerid = peerid;
        this.message = message;
        this.mMsgNo = msgNo;
    }

    public RtcTrsMsg(RtcTrsMsg other) {
        this(other.sid, other.peerid, other.message, other.mMsgNo);
    }

    public String getSid() { return sid; }

    public String getPeerid() { return peerid; }

    public String getMessage() { return message; }

    public int getmMsgNo() { return mMsgNo; }

    public void setmMsgNo(int msgNo) { mMsgNo = msgNo; }
}
