/*
 * Runs when a gift animation finishes: it advances the fragment's gift queue and, once no gift is
 * left, shows the chat list again.
 */
package app.call;

import com.selrevan.video.live.chat.utility.ViewAnimations;

import app.giftanim.player.AnimationEndListener;

public final class PanelCloseCallback implements AnimationEndListener {
    public final PanelStateListener listener;

    public PanelCloseCallback(PanelStateListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onAnimationEnd() {
        PanelStateListener listener = this.listener;
        if (!BaseVideoCallFragment.advanceGiftQueue(listener.fragment)) {
            ViewAnimations.animateVisibility(listener.fragment.viewBinding.matchInfoInclude.chatList, true);
        }
    }

}
