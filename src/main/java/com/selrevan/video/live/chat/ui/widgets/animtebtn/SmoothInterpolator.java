/*
 * Eases time along the smoothstep curve 3t² − 2t³, slow at both ends; 0.5 maps to 0.5.
 */
package com.selrevan.video.live.chat.ui.widgets.animtebtn;

import android.view.animation.Interpolator;

public final class SmoothInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float t) {
        return t * t * (3.0f - 2.0f * t);
    }
}
