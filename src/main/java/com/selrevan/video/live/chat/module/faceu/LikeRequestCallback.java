/*
 * Handles the result of the like request. It reports success or failure for the anchor's jid. For
 * a non-null response on a card that has not stopped, it stores the response and tries bothLike.
 */
package com.selrevan.video.live.chat.module.faceu;

import com.selrevan.video.live.chat.module.api.ApiCallback;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

import app.analytics.EventReporter;

public final class LikeRequestCallback implements ApiCallback {
    public final LikeAnimEndListener owner;
    public LikeRequestCallback(LikeAnimEndListener owner) {
        this.owner=owner;
    }

    @Override
    public final void onSuccess(Object obj) {
        LikeAnimEndListener listener = this.owner;
        VCProto.UserClickLikeResponse response = (VCProto.UserClickLikeResponse)obj;

        // A null response is reported as a failure and leaves likeResponse unset, so no call can
        // start from this card.
        if (response == null) {
            EventReporter.reportCardLikeMeDataResult(false, listener.view.anchor.jid, "response null");
            return;
        }
        EventReporter.reportCardLikeMeDataResult(true, listener.view.anchor.jid, "");
        response.toString();
        FaceItemView view = listener.view;
        // A card that has already stopped ignores the response, so no call opens after a skip or
        // timeout.
        if (view.isStopOutside) {
            return;
        }
        view.likeResponse = response;
        view.bothLike();
    }

    @Override
    public final void onFail(String msg) {
        // Failures are only reported; likeResponse stays null, so bothLike cannot open a call.
        EventReporter.reportCardLikeMeDataResult(false, owner.view.anchor.jid, msg);
    }
}
