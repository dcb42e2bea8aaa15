/*
 * Restarts the entry view's breathing light when the animation it listens to ends, first detaching
 * all of that animation's listeners so this end step runs only once.
 */
package app.ads;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.selrevan.video.live.chat.module.activities.view.ChatEntryView;

public final class BreathingLightAnimatorListener2 extends AnimatorListenerAdapter {
    public final ChatEntryView entryView;

    public BreathingLightAnimatorListener2(ChatEntryView entryView) {
        this.entryView = entryView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Removing the listeners before restarting keeps this listener from firing again if the
        // same animation is reused.
        animation.removeAllListeners();
        entryView.startBreathingLight();
    }
}
