/*
 * Puts the queue view's second container back at the inner start position and then starts the
 * outer animation, so each run begins from that spot.
 */
package com.selrevan.video.live.chat.module.notify;

/**
 * Runnable that restarts the trumpet animation on the view.
 */
public final class TrumpetStartRunnable implements java.lang.Runnable {
    
    public final TrumpetQueueView view;
    
    public TrumpetStartRunnable(TrumpetQueueView view) {
        super();
        this.view = view;
    }
    
    @Override
    public final void run() {
        view.binding.secondContainer.setX(view.getInnerStart());
        view.startOuterAnim();
    }
}
