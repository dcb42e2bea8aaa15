/*
 * Stops the fragment's ripple animation and animates the ripple background out of view;
 * RingFragment posts it to the main thread once the blurred cover image has loaded.
 */
package app.call;

import com.selrevan.video.live.chat.utility.ViewAnimations;

public final class RippleStopTask implements Runnable {
    public final BaseVideoCallFragment fragment;

    public RippleStopTask(final BaseVideoCallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.viewBinding.rippleBackground.stopRippleAnimation();
        ViewAnimations.animateVisibility(fragment.viewBinding.rippleBackground, false);
    }
}
