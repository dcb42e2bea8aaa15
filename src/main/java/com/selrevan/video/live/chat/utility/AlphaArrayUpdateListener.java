/*
 * Copies each frame's animated float onto the alpha of every view in the array, so a group fades
 * in step. The animator must produce floats, because the value is cast to float.
 */
package com.selrevan.video.live.chat.utility;

import android.animation.ValueAnimator;
import android.view.View;

public final class AlphaArrayUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View[] views;

    public AlphaArrayUpdateListener(View[] views) {
        this.views = views;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (float)animation.getAnimatedValue();
        for (View v: views) {
            v.setAlpha(value);
        }
    }
}
