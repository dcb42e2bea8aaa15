/*
 * Runnable that hides the match layout of the fragment reached through its timeout handler.
 */
package com.selrevan.video.live.chat.module.match.fachat;

public final class HideMatchingTask implements Runnable {
    public final FaChatMatchFragment.TimeoutHandler owner;

    public HideMatchingTask(FaChatMatchFragment.TimeoutHandler timeoutHandler) {
        owner = timeoutHandler;
    }

    @Override
    public final void run() {
        this.owner.fragment.setMatchLayoutVisible(false);
    }
}
