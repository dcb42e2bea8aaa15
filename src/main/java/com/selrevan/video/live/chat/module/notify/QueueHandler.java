/*
 * Android Handler that owns the pending TrumpetMessage queue of a TrumpetQueueView and, on any
 * message, gives the head of the queue to that view.
 */
package com.selrevan.video.live.chat.module.notify;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

import trumpet.TrumpetMessage;

public final class QueueHandler extends Handler {
    /**
     * Held weakly, so queued messages do not keep the view reachable; once the view is collected,
     * handleMessage does nothing.
     */
    public final WeakReference<TrumpetQueueView> viewRef;
    public final LinkedList queue;

    public QueueHandler(TrumpetQueueView receiver) {
        viewRef = new WeakReference<>(receiver);
        queue = new LinkedList<>();
    }

    @Override
    public final void handleMessage(Message message) {
        TrumpetQueueView view = viewRef.get();
        if (view != null) {
            // peek leaves the head in place; TrumpetQueueView polls it once the banner has
            // finished or could not be shown.
            TrumpetMessage head = (TrumpetMessage) queue.peek();
            if (head != null) {
                view.setGift(head);
            }
        }
    }
}
