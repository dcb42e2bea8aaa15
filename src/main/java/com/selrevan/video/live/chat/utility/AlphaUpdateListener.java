/*
 * Copies each frame's animated float onto one view's alpha. animateAlphaTo pairs it with a
 * ValueAnimator.ofFloat, and any other value type would fail the cast.
 */
package com.selrevan.video.live.chat.utility;

import android.animation.ValueAnimator;
import android.view.View;

public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public AlphaUpdateListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (float)animation.getAnimatedValue();
        view.setAlpha(value);
    }
}
