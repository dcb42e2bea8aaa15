/*
 * Loads the next page when the list asks for more. It registers a new HistoryLoadCallback with the
 * fragment and requests the page that starts at the fragment's current offset.
 */
package com.selrevan.video.live.chat.module.messages.history;

import com.selrevan.video.live.chat.ui.widgets.onerecycler.OneLoadingLayout;

public final class HistoryRefreshListener implements OneLoadingLayout.LoadMoreListener {
    public final MessageVideoHistoryFragment fragment;

    public HistoryRefreshListener(MessageVideoHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore() {
        // This is the same lock refreshData takes, so a refresh and a load-more never build and
        // register their callbacks at the same time.
        synchronized (fragment) {
            HistoryLoadCallback callback = new HistoryLoadCallback(this.fragment);
            this.fragment.addCallback(callback);
            this.fragment.loadHistoryPage(callback);
        }
    }
}
