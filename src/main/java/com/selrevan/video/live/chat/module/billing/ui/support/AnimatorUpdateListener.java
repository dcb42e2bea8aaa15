/*
 * Frame-by-frame listener for the integer animator built by ScreenshotAnimator: it moves that
 * animator's view horizontally to each animated value, for example 540 becomes setX(540.0f), so
 * the view slides between the two X positions.
 */
package com.selrevan.video.live.chat.module.billing.ui.support;

import android.animation.ValueAnimator;

public final class AnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ScreenshotAnimator screenshotAnimator;

    public AnimatorUpdateListener(ScreenshotAnimator screenshotAnimator) {
        this.screenshotAnimator = screenshotAnimator;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int intValue = (Integer) animation.getAnimatedValue();
        screenshotAnimator.view.setX(intValue * 1.0F);
    }
}
