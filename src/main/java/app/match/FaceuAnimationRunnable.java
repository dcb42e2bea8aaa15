package app.match;

import app.databinding.LiveVideoBinding2;

import com.selrevan.video.live.chat.module.faceu.FaceuMatchFragment;

/**
 * One runnable for two jobs on a FaceuMatchFragment. Mode 0 runs its pending task, and any other
 * mode stops both bottom-bar animations.
 */
public final class FaceuAnimationRunnable implements Runnable {
    public final int mode;
    public final FaceuMatchFragment owner;
    public FaceuAnimationRunnable(FaceuMatchFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }
    @Override
    public final void run() {
        int mode = this.mode;
        FaceuMatchFragment owner = this.owner;
        switch (mode) {
            case 0:
                owner.runPendingTask();
                return;
            default:
                ((LiveVideoBinding2) owner.binding).bottomBinding.animationView.stop();
                ((LiveVideoBinding2) owner.binding).bottomBinding.lottieView.cancelAnimation();
                return;
        }
    }
}
