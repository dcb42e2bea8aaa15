/*
 * Maps animation progress onto an S-shaped cubic curve: inputs 0, 0.25, 0.5 and 1 give 0, 0.4375,
 * 0.5 and 1.
 */
package com.selrevan.video.live.chat.ui.widgets;

import android.view.animation.Interpolator;

public final class EaseOutCubicInterpolator implements Interpolator {
    @Override
    public final float getInterpolation(float input) {
        input = 2 * input - 1;
        return (input * input * input + 1.0F) * 0.5F;
    }
}
