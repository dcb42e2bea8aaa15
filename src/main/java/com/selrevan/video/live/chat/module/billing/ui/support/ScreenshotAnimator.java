/*
 * Slides a view horizontally between the screen edge and its resting X with a 500 ms decelerating
 * animation, reading and recording state on the owning ShowSupportView. AnimatorUpdateListener
 * moves the view each frame, and HideOnEndListener hides it after a slide-out.
 */
package com.selrevan.video.live.chat.module.billing.ui.support;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.selrevan.video.live.chat.utility.DensityUtils;

public final class ScreenshotAnimator implements Runnable {
    public final ShowSupportView support;
    public final View view;
    public final boolean show;

    public ScreenshotAnimator(ShowSupportView showSupportView, View view, boolean show) {
        this.support = showSupportView;
        this.view = view;
        this.show = show;
    }

    @Override
    public final void run() {
        // Made visible first so a slide-in is seen from its first frame.
        this.view.setVisibility(View.VISIBLE);
        int from, to;
        // With a screen width of 1080 and a resting X of 40, showing animates 1080 to 40 and
        // hiding animates 40 to 1080.
        if (show) {
            // Remember the resting position so the view can be put back after sliding out.
            if (support.initXPoint == 0) {
                support.initXPoint = (int) view.getX();
            }
            from = DensityUtils.getScreenWidth();
            to = (int) view.getX();
        } else {
            from = (int) view.getX();
            to = DensityUtils.getScreenWidth();
        }
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.addUpdateListener(new AnimatorUpdateListener(this));

        animator.addListener(new HideOnEndListener(this));
        animator.setDuration(500);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }
}
