package app.match;

import android.animation.ValueAnimator;

import app.databinding.LiveRoomBinding6;

import com.selrevan.video.live.chat.ui.widgets.recorder.VoiceLineReplayView;

/**
 * One update listener for two animations. kind selects how target is cast: 0 expects a
 * MatchSuccessFragment, and any other value expects a VoiceLineReplayView.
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
                VoiceLineReplayView.onStartPlayUpdate((VoiceLineReplayView) target, animator);
                return;
        }
    }
}
