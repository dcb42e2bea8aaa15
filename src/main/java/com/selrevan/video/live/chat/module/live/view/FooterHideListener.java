/*
 * Animator listener that sets the given view to GONE when an animation ends, completing the
 * fade-out started by hideFooterTip.
 */
package com.selrevan.video.live.chat.module.live.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Hides the view once the animation has ended.
 */
public final class FooterHideListener extends AnimatorListenerAdapter {

    private final View view;

    public FooterHideListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // This also runs after a cancel, because Android animators call onAnimationEnd after
        // onAnimationCancel.
        view.setVisibility(View.GONE);
    }
}
