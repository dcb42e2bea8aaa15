package com.selrevan.video.live.chat.utility;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * ViewAnimations.animateVisibility's fade: a fade-in shows the view when it starts, a fade-out
 * gives the view its target visibility when it ends.
 */
public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final View view;
    public final int visibility;
    public final boolean show;

    public VisibilityAnimatorListener(View view, int visibility, boolean show) {
        this.view = view;
        this.visibility = visibility;
        this.show = show;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (show) {
            view.setVisibility(visibility);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!show) {
            view.setVisibility(visibility);
        }
    }
}
