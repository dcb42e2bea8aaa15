/*
 * Sends a ValueAnimator's value on each frame to one of three targets, chosen by kind. Kind 0
 * drives a VideoChatFragment's match progress bar, kind 1 sets a View's alpha, and any other kind
 * passes the animator to BasicButtonLinearLayout's down-color update.
 */
package app.call;

import android.animation.ValueAnimator;
import android.view.View;

import app.databinding.UserProfileBinding6;

import com.selrevan.video.live.chat.ui.widgets.animtebtn.BasicButtonLinearLayout;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Picks the branch in onAnimationUpdate. The target must have the type that branch casts to,
     * or the cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public AnimationUpdateListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (this.kind) {
            case 0: {
                VideoChatFragment videoChatFragment = (VideoChatFragment) this.target;
                int index = VideoChatFragment.DEFAULT_INDEX;
                videoChatFragment.getClass();
                // The animator must produce Float values. VideoChatFragment's answer animator, for
                // example, runs from 0 to 0.8.
                Float progress = (Float) animator.getAnimatedValue();
                ((UserProfileBinding6) videoChatFragment.binding).matchProgress.setProgress(progress);
                break;
            }
            case 1: {
                View view = (View) this.target;
                view.setAlpha((Float) animator.getAnimatedValue());
                break;
            }
            default: {
                BasicButtonLinearLayout.onDownColorUpdate((BasicButtonLinearLayout) this.target, animator);
                break;
            }
        }
    }
}
