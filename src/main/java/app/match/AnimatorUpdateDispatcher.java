package app.match;

import android.animation.ValueAnimator;

import app.databinding.LiveRoomBinding6;

/**
 * Update listener of the match success screen's progress bar: kind 0 expects a
 * MatchSuccessFragment. (VoiceLineReplayView's replay update, the shrunk build's other kind, runs
 * as VoiceLineReplayView's own method reference.)
 */
public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;
    public AnimatorUpdateDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // progress bar of the match success screen
                MatchSuccessFragment fragment = (MatchSuccessFragment) target;
                // The cast holds because the fragment's progress animator is built with
                // ValueAnimator.ofFloat.
                Float animatedValue = (Float) animator.getAnimatedValue();
                ((LiveRoomBinding6) fragment.binding).progressBar.setProgress(animatedValue);
                return;
            default:
                return;
        }
    }
}
