/*
 * Handles a tap on a requested gift during a VideoCallFragment2 match call. It logs the click with
 * source match_video, then logs it again with the fragment's own source. Next it checks the prop's
 * gem price against the balance. A shortfall opens the RalnoZa flow with an empty tag. Otherwise,
 * after runAfterReveal delivers its result, it sends the prop, logs the send with the play and
 * ready flags, and marks the demand message as replied in storage.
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

public final class MatchGiftClickListener implements View.OnClickListener {
    public final VideoCallFragment2 owner;
    public final VCProto.VPBProp prop;

    public MatchGiftClickListener(VideoCallFragment2 owner, VCProto.VPBProp prop) {
        this.owner = owner;
        this.prop = prop;
    }

    @Override
    public void onClick(View view) {
        // The target jid is passed both as the target and as the last argument of this report.
        EventReporter.reportUserSendGiftClick(this.owner.currentDemandEvent, this.owner.getTargetJid(), "match_video", this.owner.getTargetJid());
        VideoCallFragment2 videoCallFragment2 = this.owner;
        String targetJid = videoCallFragment2.getTargetJid();
        String phoneSourceOrEmpty = videoCallFragment2.getPhoneSourceOrEmpty();
        String source = videoCallFragment2.getSource();
        DemandGiftMessage chatMessageItem = videoCallFragment2.currentDemandEvent;
        EventReporter.reportSendGiftMessageClick(chatMessageItem.price, targetJid, phoneSourceOrEmpty, source, chatMessageItem.giftId, chatMessageItem.propName);
        long gemsPrice = this.prop.gemsPrice;
        AccountHelper.getInstance();
        // The send goes ahead when the balance matches the price. A price of 30 with a balance of
        // 30 gives 0, which is not above 0; a balance of 29 gives 1 and opens RalnoZa instead.
        if (gemsPrice - AccountHelper.getGemsBalance() > 0) {
            VideoCallFragment2.showRalnoZaFromCallback(this.owner, "");
            return;
        }
        this.owner.runAfterReveal(new ResultCallback() {
            @Override
            public final void onResult(Object obj) {
                Void result = (Void) obj;
                BaseVideoCallFragment baseVideoCallFragment = MatchGiftClickListener.this.owner;
                VideoChatPresenter videoChatPresenter = baseVideoCallFragment.livePresenter;
                String callSidOrEmpty = baseVideoCallFragment.getCallSidOrEmpty();
                VideoCallFragment2 videoCallFragment2 = MatchGiftClickListener.this.owner;
                videoChatPresenter.sendGiftProp(MatchGiftClickListener.this.prop, callSidOrEmpty, videoCallFragment2.getMatchSourceType());
                EventReporter.reportGiftPropSelect("event_send_gift", videoCallFragment2.getTargetJid(), "video", MatchGiftClickListener.this.prop, "", "star_ask_for_gifts ", videoCallFragment2.getPhoneSourceOrEmpty(), videoCallFragment2.getSource(), videoCallFragment2.isPlaying(), videoCallFragment2.isReady());
                DemandGiftMessage chatMessageItem = videoCallFragment2.currentDemandEvent;
                // currentDemandEvent is read again when the callback fires. The reply flag goes on
                // both the item and its Message, and DaoCore.updateEntity then saves the Message.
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
