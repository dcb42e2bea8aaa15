package com.selrevan.video.live.chat.module.chat.content.user;

import android.animation.ValueAnimator;

/**
 * Animates only the bottom padding of the input area. Left, top and right stay at the values
 * captured in the constructor.
 */
public final class PaddingAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int paddingLeft;
    public final int paddingTop;
    public final int paddingRight;
    public final MiMessageUserFragment fragment;

    public PaddingAnimatorUpdateListener(MiMessageUserFragment fragment, int paddingLeft, int paddingTop, int paddingRight) {
        this.fragment = fragment;
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The animated value must be an Integer, or the cast fails. Each frame scrolls the list by
        // the change in padding since the last frame.
        int paddingBottom = (int) animation.getAnimatedValue();
        int delta = paddingBottom - fragment.binding.inputLayout.getPaddingBottom();
        fragment.binding.inputLayout.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        fragment.binding.messageList.scrollBy(0, delta);
    }
}
