/*
 * Cross-fades two views from a ValueAnimator's value, giving fadeIn the animated value as alpha
 * and fadeOut its complement, so the two alphas add up to one.
 */
package com.selrevan.video.live.chat.module.live.view;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageView;

public final class CrossfadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View fadeIn;
    public final View fadeOut;

    public CrossfadeUpdateListener(ImageView fadeIn, ImageView fadeOut) {
        this.fadeIn = fadeIn;
        this.fadeOut = fadeOut;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast expects Float values, such as a ValueAnimator built with ofFloat produces.
        float value2 = (float) animation.getAnimatedValue();
        fadeIn.setAlpha(value2);
        fadeOut.setAlpha(1f - value2);
    }
}
