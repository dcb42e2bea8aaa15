/*
 * Runs the stored Runnable, skipping a null one, when the animation ends; VideoFriendView uses it
 * so that the image's 300 ms fade-in hands control to the next step.
 */
package com.selrevan.video.live.chat.module.live.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class FadeInEndListener
    extends AnimatorListenerAdapter
{
    public final Runnable action;

    public FadeInEndListener(Runnable paramRunnable)
    {
        action = paramRunnable;
    }

    @Override
    public final void onAnimationEnd(Animator paramAnimator)
    {
        Runnable runnable = action;
        if (runnable != null) {
            runnable.run();
        }
    }
}
