/*
 * At the end of each emoji animation on a call, advances the presenter's emoji queue and hides the
 * emoji layer when playNextEmojiAnimation starts nothing further.
 */
package app.call;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener
        extends AnimatorListenerAdapter {

    public final BaseVideoCallFragment fragment;

    public AnimationEndListener(final BaseVideoCallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        super.onAnimationEnd(animator);
        fragment.livePresenter.emojiQueue.poll();
        // hide the emoji view when nothing is left to play
        if (!fragment.livePresenter.playNextEmojiAnimation(true)) {
            // 8 is the value of View.GONE, so the layer takes no layout space while it is empty.
            fragment.viewBinding.emojiLayer.setVisibility(8);
        }
    }
}
