/*
 * Animator listener that reports the end of an animation to an optional ResultCallback, passing
 * null as the result; with a null callback the end of the animation does nothing.
 */
package app.call;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.selrevan.video.live.chat.utility.ResultCallback;

public final class AnimationEndAdapter extends AnimatorListenerAdapter {

    public final ResultCallback callback;

    public AnimationEndAdapter(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (callback != null) {
            callback.onResult(null);
        }
    }
}
