/*
 * Handles a tap on one star in the rating activity: it shows the hint in place of moreIcon and
 * countView, stops the animation, and applies the tapped rating.
 */
package com.selrevan.video.live.chat.module.dialog;

import android.animation.ValueAnimator;
import android.view.View;

import app.databinding.EditTextBinding;

public final class RatingStarClickListener implements View.OnClickListener {
    public final MiRatingActivity activity;
    public final int rating;

    public RatingStarClickListener(MiRatingActivity miRatingActivity, int rating) {
        this.activity = miRatingActivity;
        this.rating = rating;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int initialRating = MiRatingActivity.DEFAULT_RATING;
        MiRatingActivity activity = this.activity;
        ((EditTextBinding) activity.binding).moreIcon.setVisibility(8);
        ((EditTextBinding) activity.binding).countView.setVisibility(8);
        ((EditTextBinding) activity.binding).hintView.setVisibility(0);
        ValueAnimator animator = activity.animator;
        if (animator != null) {
            // Cancelled before setRating, so the tapped value is set after the animation has
            // stopped.
            animator.cancel();
        }
        activity.setRating(this.rating);
    }
}
