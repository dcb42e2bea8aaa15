/*
 * Blends two packed int colors for animators by splitting each into its alpha, red, green and blue
 * bytes and mixing them linearly by the animated fraction; the shared INSTANCE is what
 * ArgbAnimator uses.
 */
package com.selrevan.video.live.chat.ui.widgets.animtebtn;

import android.animation.TypeEvaluator;

public final class ArgbEvaluator2 implements TypeEvaluator {
    public static final ArgbEvaluator2 INSTANCE = new ArgbEvaluator2();

    // Interpolates each ARGB channel separately.
    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        int startInt = (Integer) startValue;
        int startA = (startInt >> 24) & 0xFF;
        int startR = (startInt >> 16) & 0xFF;
        int startG = (startInt >> 8) & 0xFF;
        int startB = startInt & 0xFF;

        int endInt = (Integer) endValue;
        int endA = (endInt >> 24) & 0xFF;
        int endR = (endInt >> 16) & 0xFF;
        int endG = (endInt >> 8) & 0xFF;
        int endB = endInt & 0xFF;

        // Each channel moves by fraction times its difference, truncated toward zero: start 0x00,
        // end 0xFF and fraction 0.5 give 0 + (int) 127.5 = 127. The channels are then shifted back
        // into place and OR-ed together.
        return (int) ((startA + (int) (fraction * (endA - startA))) << 24) |
                (int) ((startR + (int) (fraction * (endR - startR))) << 16) |
                (int) ((startG + (int) (fraction * (endG - startG))) << 8) |
                (int) ((startB + (int) (fraction * (endB - startB))));
    }
}
