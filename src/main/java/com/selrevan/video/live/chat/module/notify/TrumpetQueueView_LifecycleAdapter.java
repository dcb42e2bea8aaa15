/*
 * Lifecycle GeneratedAdapter that sends ON_START to TrumpetQueueView.start and ON_STOP to stop;
 * ON_ANY calls and all other events do nothing.
 */
package com.selrevan.video.live.chat.module.notify;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public class TrumpetQueueView_LifecycleAdapter implements GeneratedAdapter {
    public final TrumpetQueueView view;

    public TrumpetQueueView_LifecycleAdapter(TrumpetQueueView receiver) {
        this.view = receiver;
    }

    @Override
    public final void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
                                  androidx.lifecycle.MethodCallsLogger caller) {
        boolean hasLogger = caller != null;
        // Neither target method is bound to ON_ANY, so the ON_ANY pass returns at once.
        if (onAny) return;
        if (event == Lifecycle.Event.ON_START) {
            // When a caller is given, the method runs only if caller.approveCall(name, 1) returns true.
            // Without a caller it always runs.
            if (!hasLogger || caller.approveCall("start", 1)) {
                view.start();
            }
            // Returning right after a match keeps a single event from reaching both methods.
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || caller.approveCall("stop", 1)) {
                view.stop();
            }
            return;
        }
    }
}
