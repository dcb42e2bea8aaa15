package friendlist;

import app.presence.OnlineContact;
import app.presence.OnlineStatus;

import com.selrevan.video.live.chat.module.api.protocol.nano.VeegoProto;

/** One row of the friends list: the friend's card and online state. */
public class FriendItem implements OnlineContact {
    public VeegoProto.VeegoCard card;
    public OnlineStatus status = new OnlineStatus();

    @Override
    public String getJid() {
        return card == null ? null : card.jid;
    }

    @Override
    public OnlineStatus getOnlineStatus() {
        return status;
    }

    @Override
    public void setOnlineStatus(OnlineStatus onlineStatus) {
        status = onlineStatus;
    }
}
