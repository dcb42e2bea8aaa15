/*
 * Builds a ValueAnimator over int color values that blends them per ARGB channel through
 * ArgbEvaluator2.
 */
package com.selrevan.video.live.chat.ui.widgets.animtebtn;

import android.animation.ValueAnimator;

public final class ArgbAnimator extends ValueAnimator {
    public static ValueAnimator ofArgb(int... values) {
        ValueAnimator anim = new ValueAnimator();
        anim.setIntValues(values);
        anim.setEvaluator(ArgbEvaluator2.INSTANCE);
        return anim;
    }
}
