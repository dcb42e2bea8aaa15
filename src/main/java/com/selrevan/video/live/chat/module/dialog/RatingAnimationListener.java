/*
 * When an animation ends, re-enables the rating dialog's hint, title, emoji and size views.
 */
package com.selrevan.video.live.chat.module.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.selrevan.video.live.chat.module.billing.ui.intent.ClickDispatcher;

public final class RatingAnimationListener extends AnimatorListenerAdapter {
    public static final int INITIAL_STATE = 0;
    public final RatingDialog owner;

    public RatingAnimationListener(RatingDialog ratingDialog) {
        this.owner = ratingDialog;
    }

    @Override // android.animation.AnimatorListenerAdapter
    public final void onAnimationEnd(Animator animator) {
        RatingDialog owner = this.owner;
        owner.binding.hintView.setEnabled(true);
        owner.binding.titleView.setEnabled(true);
        owner.binding.emojiIcon.setEnabled(true);
        owner.binding.sizeView.setEnabled(true);
        // hintView gets its ClickDispatcher, built with this listener and code 6, at this point
        // rather than before the animation finishes.
        owner.binding.hintView.setOnClickListener(new ClickDispatcher(this, 6));
    }
}
