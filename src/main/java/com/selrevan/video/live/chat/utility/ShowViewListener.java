/*
 * Makes the view VISIBLE when an animation starts. transitionVisibility attaches it to the 300 ms
 * fade-in that has already set the view's alpha to 0.
 */
package com.selrevan.video.live.chat.utility;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ShowViewListener extends AnimatorListenerAdapter {
    public final View view;

    public ShowViewListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        view.setVisibility(View.VISIBLE);
    }
}
