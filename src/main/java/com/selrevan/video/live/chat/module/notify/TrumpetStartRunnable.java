package com.selrevan.video.live.chat.module.notify;

/**
 * Runnable that restarts the trumpet animation on the listener's outer view.
 */
public final class TrumpetStartRunnable implements java.lang.Runnable {
    
    public final TrumpetQueueView.AnimListener animListener;
    
    public TrumpetStartRunnable(TrumpetQueueView.AnimListener animListener) {
        super();
        this.animListener = animListener;
    }
    
    @Override
    public final void run() {
        TrumpetQueueView.AnimListener listener = this.animListener;
        TrumpetQueueView view = listener.this$0;
        // Resets the inner container to its start position before the outer animation, so every
        // run starts from the same x.
        view.binding.innerContainer.setX(view.getInnerStart());
        listener.this$0.startOuterAnim();
    }
}
