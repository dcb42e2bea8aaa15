/*
 * Animator listener for fading a footer tip in. It makes the view VISIBLE when the animation
 * starts, so the rise in alpha can be seen. It then passes the start, end and cancel callbacks to
 * an adapter supplied by the caller, which showTranslationTip uses to schedule or undo the
 * auto-hide.
 */
package com.selrevan.video.live.chat.module.live.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Shows the view when the animation starts and forwards the callbacks to the given adapter.
 */
public final class FooterShowListener extends AnimatorListenerAdapter {

    private final View view;
    private final AnimatorListenerAdapter adapter;

    public FooterShowListener(View view, AnimatorListenerAdapter animatorListenerAdapter) {
        this.view = view;
        this.adapter = animatorListenerAdapter;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        // Visibility must be set before the fade runs, because a tip that FooterHideListener left
        // GONE would otherwise animate without being seen.
        view.setVisibility(View.VISIBLE);
        adapter.onAnimationStart(animation);
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        adapter.onAnimationEnd(animation);
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
        adapter.onAnimationCancel(animation);
    }
}
