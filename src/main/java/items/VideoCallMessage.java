package items;

import app.chat.MessageItem;
import co.weldania.xmpp.webrtc.xmpp.CallStatus;

/** A video call record in the chat list. */
public class VideoCallMessage extends MessageItem {
    public CallStatus callStatus = CallStatus.INITIAL;
    public long duration;
}
