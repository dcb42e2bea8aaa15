/*
 * Reports the result of a rating request to analytics. It uses the star chosen in the
 * RatingDialog, reached through the animation listener, and the tag given at construction.
 */
package com.selrevan.video.live.chat.module.dialog;

import com.selrevan.video.live.chat.module.api.ApiCallback;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

import app.analytics.EventReporter;

import java.util.Objects;

public final class RatingCallback implements ApiCallback {
    public final RatingAnimationListener owner;
    public final String tag;

    public RatingCallback(RatingAnimationListener ratingAnimationListener, String str) {
        this.owner = ratingAnimationListener;
        this.tag = str;
    }

    @Override // com.selrevan.video.live.chat.module.api.ApiCallback
    public final void onSuccess(Object obj) {
        Objects.toString((VCProto.RatingResponse) obj);
        // selectedStar is zero-based, so a stored 4 is reported as 5; a success sends an empty
        // reason.
        EventReporter.reportRatingDialogResult(this.owner.owner.selectedStar + 1, true, this.tag, "");
    }

    @Override // com.selrevan.video.live.chat.module.api.ApiCallback
    public final void onFail(String str) {
        // A failure passes its message as the reason, with the same star value.
        EventReporter.reportRatingDialogResult(this.owner.owner.selectedStar + 1, false, this.tag, str);
    }
}
