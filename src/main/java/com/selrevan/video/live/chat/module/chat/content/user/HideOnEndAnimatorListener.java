/*
 * Hides the given TextView with GONE once an animation ends. A cancelled Android animator also
 * calls onAnimationEnd after onAnimationCancel, so it hides the view then too.
 */
package com.selrevan.video.live.chat.module.chat.content.user;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

public final class HideOnEndAnimatorListener extends AnimatorListenerAdapter {
    public final View view;

    public HideOnEndAnimatorListener(TextView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        view.setVisibility(View.GONE);
    }
}
