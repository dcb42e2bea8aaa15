/*
 * Animator listener that makes its view visible when the animation starts, so a view that begins
 * hidden appears once its animation begins.
 */
package com.selrevan.video.live.chat.module.match.fachat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ShowOnStartListener extends AnimatorListenerAdapter {
    public final View view;

    public ShowOnStartListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        this.view.setVisibility(View.VISIBLE);
    }
}
