package app.match;

import app.databinding.LiveVideoBinding2;

import com.selrevan.video.live.chat.module.faceu.FaceuFragment;

/**
 * One runnable for two jobs on a FaceuFragment. Mode 0 runs its pending task, and any other
 * mode stops both bottom-bar animations.
 */
public final class FaceuAnimationRunnable implements Runnable {
    public final int mode;
    public final FaceuFragment owner;
    public FaceuAnimationRunnable(FaceuFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }
    @Override
    public final void run() {
        int mode = this.mode;
        FaceuFragment owner = this.owner;
        switch (mode) {
            case 0:
                owner.showGuide();
                return;
            default:
                ((LiveVideoBinding2) owner.binding).matchLayout.introAnimation.stop();
                ((LiveVideoBinding2) owner.binding).matchLayout.animationView.cancelAnimation();
                return;
        }
    }
}
