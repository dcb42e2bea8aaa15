package app.giftanim.callback;

import app.giftanim.player.AnimatorHandle;

/** Told when a gift animation is ready on its view (start it through the handle) or can't play. */
public interface AnimationListener {
    void onOpen(AnimatorHandle handle);

    void onClose();
}
