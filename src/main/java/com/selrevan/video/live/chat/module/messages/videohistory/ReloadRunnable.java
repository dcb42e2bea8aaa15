/*
 * Calls the fragment's reload when run; the fragment posts it to the recycler view while the list
 * is scrolling.
 */
package com.selrevan.video.live.chat.module.messages.videohistory;

public final class ReloadRunnable implements Runnable {

    public final MiMessageVideoHistoryFragment receiver;

    public ReloadRunnable(MiMessageVideoHistoryFragment receiver) {
        this.receiver = receiver;
    }

    @Override
    public final void run() {
        receiver.reload();
    }
}
