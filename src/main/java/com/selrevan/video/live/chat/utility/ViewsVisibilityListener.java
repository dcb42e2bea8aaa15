/*
 * Ties a group of views' visibility to an animation. With hideOnEnd false, the views turn VISIBLE
 * when the animation starts; with it true, they turn GONE when it ends. At the end, every listener
 * is removed from the animator passed in, this one included, so a reused animator no longer
 * changes these views.
 */
package com.selrevan.video.live.chat.utility;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ViewsVisibilityListener extends AnimatorListenerAdapter {
    public final View[] views;
    public final boolean hideOnEnd;
    public ViewsVisibilityListener(boolean hideOnEnd, View[] views) {
        this.hideOnEnd = hideOnEnd;
        this.views = views;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (hideOnEnd) {
            for (View v : views) {
                v.setVisibility(View.GONE);
            }
        }
        animation.removeAllListeners();
    }


    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        if (!hideOnEnd) {
            for (View v : views) {
                v.setVisibility(View.VISIBLE);
            }
        }
    }
}
