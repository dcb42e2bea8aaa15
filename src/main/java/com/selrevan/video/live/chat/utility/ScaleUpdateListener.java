package com.selrevan.video.live.chat.utility;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Applies each animated value as the view's scale on both axes. The animator must produce Float
 * values, or the cast fails.
 */
public final class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public ScaleUpdateListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        view.setScaleX(value);
        view.setScaleY(value);
    }
}
