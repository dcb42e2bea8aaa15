/*
 * Hides the container (GONE) when the banner root's animation ends. It then clears itself from the
 * root's animator so later animations on the same root do not hide the container again.
 */
package com.selrevan.video.live.chat.module.chat.content.user;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

import app.databinding.TitleBinding6;

public final class HideAnimatorListener extends AnimatorListenerAdapter {
    public final TitleBinding6 binding;
    public final ViewGroup container;

    public HideAnimatorListener(ViewGroup viewGroup, TitleBinding6 titleBinding6) {
        this.container = viewGroup;
        this.binding = titleBinding6;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.container.setVisibility(8);
        this.binding.getRoot().animate().setListener(null);
    }
}
