/*
 * Stop listener for the match-info countdown ring that hides the countdown view with GONE, so it
 * stops taking layout space once the ring stops.
 */
package app.call;

import android.view.View;

import com.selrevan.video.live.chat.module.live.view.CountDownRing;

public final class CountDownStopListener implements CountDownRing.StopListener {
    public final BaseVideoCallFragment owner;

    public CountDownStopListener(BaseVideoCallFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onStop() {
        owner.viewBinding.matchInfoInclude.countDown.setVisibility(View.GONE);
    }
}
