/*
 * Receives one tick per elapsed second and updates the match fragment's skip button with the
 * seconds left before hanging up is allowed. When the count reaches zero, it enables the button
 * and turns its text black. The total comes from the session's info response, or 6 seconds when
 * that response is missing.
 */
package com.selrevan.video.live.chat.module.match.fachat;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.protocol.nano.VeegoProto;
import com.selrevan.video.live.chat.utility.UIHelper;

import java.util.Locale;

import app.session.SessionManager;

public final class HangupCountdownObserver extends io.reactivex.observers.DisposableObserver {
    public final FaChatMatchFragment fragment;

    public HangupCountdownObserver(FaChatMatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNext(Object o) {
        Long alreadySeconds = (Long) o;
        VeegoProto.VeegoInfoResponse veegoInfoResponse = SessionManager.getInstance().getVeegoInfo();
        // The fallback of 6 seconds applies only when no info response is cached in the session.
        int configTime = veegoInfoResponse != null ? veegoInfoResponse.userShowHangupTimes : 6;
        // Worked example: with configTime 6, tick 0 gives 5 and tick 4 gives 1, so the label ends
        // in "(5)" and later "(1)"; tick 5 gives 0, which shows the plain label and enables the
        // button.
        int[] leftTime = {(int) (((long) configTime) - alreadySeconds - 1)};
        // UI updates are skipped when the activity is no longer valid, so late ticks do not touch
        // the views.
        if (UIHelper.isValidActivity(this.fragment.getActivity())) {
            String hangUp;
            if (leftTime[0] > 0) {
                hangUp = String.format(Locale.US, "%s(%d)",
                        this.fragment.getString(R.string.match_hangup), leftTime[0]);
            } else {
                hangUp = this.fragment.getString(R.string.match_hangup);
                this.fragment.binding.btnSkip.setEnabled(true);
                this.fragment.binding.btnSkip.setTextColor(this.fragment.getResources().getColor(R.color.black));
            }

            this.fragment.binding.btnSkip.setText(hangUp);
        }
    }

    @Override
    public final void onComplete() {
        // Disposes the fragment's hangup observer field once the source completes.
        this.fragment.hangupCountdownObserver.dispose();
    }

    @Override
    public final void onError(Throwable e) {
    }
}
