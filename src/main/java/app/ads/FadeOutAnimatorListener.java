/*
 * Finishes a fade-out. Whether the set ends or is cancelled, it detaches all of the set's
 * listeners and sets the frame to GONE (8).
 */
package app.ads;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class FadeOutAnimatorListener extends AnimatorListenerAdapter {
    public final AnimatorSet set;
    public final ViewGroup layout;

    public FadeOutAnimatorListener(AnimatorSet set, FrameLayout layout) {
        this.set = set;
        this.layout = layout;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        super.onAnimationEnd(animator);
        set.removeAllListeners();
        // A cancelled fade is hidden too, so the frame is not left partly faded.
        layout.setVisibility(8);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        set.removeAllListeners();
        layout.setVisibility(8);
    }
}
