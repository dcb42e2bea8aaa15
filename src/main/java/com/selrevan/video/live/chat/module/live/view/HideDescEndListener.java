/*
 * Runs its Runnable when the title's slide back to the hidden offset finishes, so VideoFriendView
 * continues its queued sequence; a null Runnable is ignored.
 */
package com.selrevan.video.live.chat.module.live.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class HideDescEndListener
    extends AnimatorListenerAdapter
{
    public final Runnable action;

    public HideDescEndListener(Runnable paramRunnable)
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
