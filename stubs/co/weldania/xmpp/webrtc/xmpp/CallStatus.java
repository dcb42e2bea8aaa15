package co.weldania.xmpp.webrtc.xmpp;

/**
 * How a call ended, as the chat SDK reports it to ICallManagerListener and stores it in the call
 * history (hand-written replacement of the SDK's enum).
 */
public enum CallStatus {
    INITIAL,
    CONNECT_INCOMING,
    CONNECT_OUTGOING,
    NO_ANSWER,
    SELF_CANCEL,
    MISSED,
    SELF_REJECTED,
    PEER_REJECTED,
    PEER_BUSY,
    PEER_OFFLINE,
    PEER_CANCELLED,
    CONNECTION_FAILED
}
