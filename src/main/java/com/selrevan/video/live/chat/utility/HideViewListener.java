/*
 * When a fade-out ends, sets the view to GONE and restores its alpha to 1, so a later plain reveal
 * shows it opaque. It then clears the animator's listeners.
 */
package com.selrevan.video.live.chat.utility;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class HideViewListener extends AnimatorListenerAdapter {
    public final View view;

    public HideViewListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        view.setVisibility(View.GONE);
        view.setAlpha(1);
        animation.removeAllListeners();
    }
}
