/*
 * Applies each frame's animated float as the view's translationY. createSlideAnimator drives it
 * with a ValueAnimator.ofFloat running between 0 and a start offset.
 */
package com.selrevan.video.live.chat.utility;

import android.animation.ValueAnimator;
import android.view.View;

public final class TranslationYUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public TranslationYUpdateListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        view.setTranslationY(value);
    }
}
