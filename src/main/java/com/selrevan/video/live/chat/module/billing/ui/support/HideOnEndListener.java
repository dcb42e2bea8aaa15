/*
 * End-of-animation listener for ScreenshotAnimator that finishes a slide-out; a slide-in ends with
 * no further change.
 */
package com.selrevan.video.live.chat.module.billing.ui.support;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class HideOnEndListener extends AnimatorListenerAdapter {
    public final ScreenshotAnimator screenshotAnimator;

    public HideOnEndListener(ScreenshotAnimator screenshotAnimator) {
        super();

        this.screenshotAnimator = screenshotAnimator;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        // Only a slide-out resets the view, to the recorded resting X while it is hidden, so the
        // next slide-in computes its end point from that X.
        if (!screenshotAnimator.show) {
            screenshotAnimator.view.setX((float) screenshotAnimator.support.initXPoint);
            screenshotAnimator.view.setVisibility(View.GONE);
        }
    }
}
