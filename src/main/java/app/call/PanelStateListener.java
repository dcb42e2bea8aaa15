/*
 * Receives the open and close events of the gift animation started by requestBillingPurchase.
 * Opening hides the chat list, shows the left panel, hooks PanelCloseCallback and starts the
 * animation. Closing advances the gift queue and brings the chat list back once it is empty.
 */
package app.call;

import com.selrevan.video.live.chat.utility.ViewAnimations;

import app.giftanim.callback.AnimationListener;
import app.giftanim.player.AnimatorHandle;

public final class PanelStateListener implements AnimationListener {
    public final BaseVideoCallFragment fragment;

    public PanelStateListener(BaseVideoCallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOpen(AnimatorHandle handle) {
        BaseVideoCallFragment fragment = this.fragment;
        ViewAnimations.animateVisibility(fragment.viewBinding.matchInfoInclude.chatList, false);
        ViewAnimations.animateVisibility(fragment.viewBinding.leftPanel, true);
        // The end listener must be set before start so the queue advances when playback ends.
        handle.setEndListener(new PanelCloseCallback(this));
        handle.start();

    }

    @Override
    public final void onClose() {
        BaseVideoCallFragment fragment = this.fragment;
        if (!BaseVideoCallFragment.advanceGiftQueue(fragment)) {
            ViewAnimations.animateVisibility(fragment.viewBinding.matchInfoInclude.chatList, true);
        }
    }
}
