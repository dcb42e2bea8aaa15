/*
 * Runs a deferred refreshData that onFriend posted while the list was scrolling.
 */
package com.selrevan.video.live.chat.module.messages.history;

public final class RefreshTask implements Runnable {
    public final int kind;
    public final MessageVideoHistoryFragment fragment;


    public RefreshTask(MessageVideoHistoryFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Every kind value leads to refreshData; onFriend passes 0.
        switch (kind) {
            case 0:
                fragment.refreshData();
                return;
            default:
                fragment.refreshData();
                return;
        }
    }
}
