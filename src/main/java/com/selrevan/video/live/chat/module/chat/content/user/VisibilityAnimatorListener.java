/*
 * Wraps another AnimatorListenerAdapter and forwards start, end and cancel to it. On start it also
 * makes the given view VISIBLE. Repeat callbacks are not forwarded.
 */
package com.selrevan.video.live.chat.module.chat.content.user;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final View view;
    public final AnimatorListenerAdapter delegate;

    public VisibilityAnimatorListener(TextView view, AnimatorListenerAdapter delegate) {
        this.view = view;
        this.delegate = delegate;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
        delegate.onAnimationCancel(animation);
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        delegate.onAnimationEnd(animation);
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        // Visibility is set before the delegate runs, so the delegate already sees the view shown.
        view.setVisibility(View.VISIBLE);
        delegate.onAnimationStart(animation);
    }
}
