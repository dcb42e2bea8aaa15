/*
 * Hook for the end of the subtitle's 200 ms hide animation: the given Runnable, if not null, runs
 * once the tip has moved up and faded out.
 */
package com.selrevan.video.live.chat.module.live.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class HideTipEndListener
    extends AnimatorListenerAdapter
{
    public final Runnable action;

    public HideTipEndListener(Runnable paramRunnable)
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
