/*
 * Holds one card for the like list together with its presence. getJid returns an empty string
 * while no card is set; the status starts as a fresh OnlineStatus and the setter replaces it
 * whole.
 */
package app.likes;

import com.selrevan.video.live.chat.module.api.protocol.nano.VeegoProto;

import app.presence.OnlineContact;
import app.presence.OnlineStatus;

public final class LikeCardItem implements OnlineContact {
    public VeegoProto.VeegoCard card;

    @Override
    public final String getJid() {
        VeegoProto.VeegoCard mcard = card;
        return mcard != null ? mcard.jid : "";
    }

    public OnlineStatus onlineStatus = new OnlineStatus();

    @Override
    public final OnlineStatus getOnlineStatus() {
        return onlineStatus;
    }

    @Override
    public final void setOnlineStatus(OnlineStatus status) {
        onlineStatus = status;
    }

}
