/*
 * Runs a deferred refreshData that the broadcast receiver posted while the list was scrolling.
 */
package com.selrevan.video.live.chat.module.messages.history;

public final class ReceiverRefreshTask implements Runnable {
    public final MessageVideoHistoryFragment receiver;

    public ReceiverRefreshTask(MessageVideoHistoryFragment receiver) {
        this.receiver = receiver;
    }

    @Override
    public final void run() {
        receiver.refreshData();
    }
}
