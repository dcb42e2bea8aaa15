/*
 * Result callback that sends the stored gift prop through the fragment's live presenter, along
 * with the call sid (or an empty string) and the match source type. When a demand-gift event is
 * pending, it then marks that event replied in memory and in its stored message, using the
 * message-reply key and DaoCore.
 */
package app.call;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.utility.ResultCallback;

import items.DemandGiftMessage;

public final class ReplyCallback implements ResultCallback {
    public final VideoCallFragment owner;
    public final VCProto.VPBProp prop;

    public ReplyCallback(VideoCallFragment owner, VCProto.VPBProp prop) {
        this.owner = owner;
        this.prop = prop;
    }

    @Override
    public final void onResult(Object o) {
        VideoCallFragment fragment = owner;
        fragment.livePresenter.sendGiftProp(prop, fragment.getCallSidOrEmpty(), fragment.getMatchSourceType());
        DemandGiftMessage giftEvent = fragment.demandGiftEvent;
        // With no pending demand-gift event the gift is still sent; only the reply bookkeeping is
        // skipped.
        if (giftEvent != null) {
            giftEvent.reply = true;
            Message message = giftEvent.getMessage();
            message.setValueForKey(true, "message-reply");
            DaoCore.updateEntity(message);
        }
    }
}
