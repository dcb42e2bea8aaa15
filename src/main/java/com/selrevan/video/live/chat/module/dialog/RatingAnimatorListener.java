/*
 * Per-frame update for the rating activity's animation. It slides moreIcon sideways, fades it near
 * the end, and sets the rating from the animated value.
 */
package com.selrevan.video.live.chat.module.dialog;

import android.animation.ValueAnimator;

import app.databinding.EditTextBinding;
import com.selrevan.video.live.chat.utility.DensityUtils;

public final class RatingAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final MiRatingActivity activity;

    public RatingAnimatorListener(MiRatingActivity miRatingActivity) {
        this.activity = miRatingActivity;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int intValue = (Integer) valueAnimator.getAnimatedValue();
        // tablet flips the slide to negative X.
        int direction = this.activity.tablet ? -1 : 1;
        // Alpha stays 255 below 180, then becomes (190 - v) * 25, so 180 gives 250, 185 gives 125
        // and 190 gives 0.
        if (intValue < 180) {
            ((EditTextBinding) this.activity.binding).moreIcon.setImageAlpha(255);
        } else {
            ((EditTextBinding) this.activity.binding).moreIcon.setImageAlpha((190 - intValue) * 25);
        }
        ((EditTextBinding) this.activity.binding).moreIcon.setTranslationX(DensityUtils.dpToPx(intValue) * direction);
        // Integer division gives one step per 45 units: 0 to 44 give 0, 90 gives 2, and 180 gives
        // 4.
        this.activity.setRating(intValue / 45);
    }
}
