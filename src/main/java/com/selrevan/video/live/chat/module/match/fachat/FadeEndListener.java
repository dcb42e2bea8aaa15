/*
 * When the waiting animation ends, clears the fragment's reference to that animation and schedules
 * the fragment's next step 400 ms later.
 */
package com.selrevan.video.live.chat.module.match.fachat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class FadeEndListener extends AnimatorListenerAdapter {
    public final FaChatMatchFragment fragment;

    public FadeEndListener(FaChatMatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // Cleared first, so the fragment no longer holds a finished animator once the follow-up
        // task runs.
        this.fragment.waitAnimator = null;
        this.fragment.handler.postDelayed(new MatchFragmentRunnable(this.fragment, 1), 400);
    }
}
