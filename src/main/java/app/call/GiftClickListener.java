/*
 * Handles a tap on the gift requested in a gift-demand message during a VideoCallFragment call. It
 * logs the click twice, then compares the prop's gem price with the gem balance. If the balance is
 * short, it shows the default view. Otherwise, once runAfterReveal delivers its result, it sends
 * the prop through the presenter, logs the send and marks the demand message as replied in
 * storage.
 */
package app.call;

import android.view.View;

import app.analytics.EventReporter;
import items.DemandGiftMessage;
import app.session.AccountHelper;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.live.present.VideoChatPresenter;
import com.selrevan.video.live.chat.utility.ResultCallback;

public final class GiftClickListener implements View.OnClickListener {
    public final VCProto.VPBProp prop;
    public final VideoCallFragment owner;

    public GiftClickListener(VideoCallFragment owner, VCProto.VPBProp prop) {
        this.owner = owner;
        this.prop = prop;
    }

    @Override
    public void onClick(View view) {
        VideoCallFragment videoCallFragment = this.owner;
        EventReporter.reportUserSendGiftClick(videoCallFragment.demandGiftEvent, videoCallFragment.getTargetJid(), videoCallFragment.source, videoCallFragment.contactJid);
        String targetJid = videoCallFragment.getTargetJid();
        String phoneSourceOrEmpty = videoCallFragment.getPhoneSourceOrEmpty();
        DemandGiftMessage chatMessageItem = videoCallFragment.demandGiftEvent;
        EventReporter.reportSendGiftMessageClick(chatMessageItem.price, targetJid, phoneSourceOrEmpty, "", chatMessageItem.giftId, chatMessageItem.propName);
        long gemsPrice = this.prop.gemsPrice;
        AccountHelper.getInstance();
        // The gift is sent when the balance covers the price exactly. A price of 50 with a balance
        // of 50 gives 0, which is not above 0, so it proceeds; a balance of 49 gives 1 and stops.
        if (gemsPrice - AccountHelper.getGemsBalance() > 0) {
            videoCallFragment.showDefaultView();
            return;
        }
        videoCallFragment.runAfterReveal(new ResultCallback() {
            @Override
            public final void onResult(Object obj) {
                Void result = (Void) obj;
                BaseVideoCallFragment baseVideoCallFragment = GiftClickListener.this.owner;
                VideoChatPresenter videoChatPresenter = baseVideoCallFragment.livePresenter;
                String callSidOrEmpty = baseVideoCallFragment.getCallSidOrEmpty();
                VideoCallFragment videoCallFragment2 = GiftClickListener.this.owner;
                videoChatPresenter.sendGiftProp(GiftClickListener.this.prop, callSidOrEmpty, videoCallFragment2.getMatchSourceType());
                EventReporter.reportGiftPropSelect("event_send_gift", videoCallFragment2.getTargetJid(), "video", GiftClickListener.this.prop, "", "star_ask_for_gifts ", videoCallFragment2.getPhoneSourceOrEmpty(), "", false, false);
                DemandGiftMessage chatMessageItem = videoCallFragment2.demandGiftEvent;
                // demandGiftEvent is read again when the callback fires and is skipped if null.
                // The reply flag is set on the item and on its stored Message, and
                // DaoCore.updateEntity writes that Message back.
                if (chatMessageItem != null) {
                    chatMessageItem.reply = true;
                    Message message = chatMessageItem.getMessage();
                    message.setValueForKey(true, "message-reply");
                    DaoCore.updateEntity(message);
                }
            }
        });
    }
}
