/*
 * Animator listener whose end callback only calls the base adapter and adds nothing of its own.
 */
package app.chat.greet;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
    }
}
