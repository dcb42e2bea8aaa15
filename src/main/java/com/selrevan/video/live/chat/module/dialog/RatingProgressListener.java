/*
 * Same per-frame logic as the activity version, applied to RatingDialog. It moves and fades
 * moreIcon, with premium sliding it the other way, and selects a star from the animated value.
 */
package com.selrevan.video.live.chat.module.dialog;

import android.animation.ValueAnimator;

import com.selrevan.video.live.chat.utility.DensityUtils;

public final class RatingProgressListener implements ValueAnimator.AnimatorUpdateListener {
    public final RatingDialog owner;

    public RatingProgressListener(RatingDialog ratingDialog) {
        this.owner = ratingDialog;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int intValue = (Integer) valueAnimator.getAnimatedValue();
        int direction = this.owner.premium ? -1 : 1;
        if (intValue < 180) {
            this.owner.binding.moreIcon.setImageAlpha(255);
        } else {
            this.owner.binding.moreIcon.setImageAlpha((190 - intValue) * 25);
        }
        this.owner.binding.moreIcon.setTranslationX(DensityUtils.dpToPx(intValue) * direction);
        // value / 45 picks the star, so 100 gives 2. false is passed here, while a direct tap
        // passes true.
        this.owner.onStarSelected(intValue / 45, false);
    }
}
