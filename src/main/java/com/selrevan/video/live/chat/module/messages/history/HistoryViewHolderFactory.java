/*
 * Supplies the list's row holders. It builds a VideoHistoryViewHolder wired to the fragment for
 * each row.
 */
package com.selrevan.video.live.chat.module.messages.history;

import android.view.ViewGroup;

import recycler.BaseViewHolder;
import recycler.ViewHolderFactory;

public final class HistoryViewHolderFactory implements ViewHolderFactory {
    public final MessageVideoHistoryFragment fragment;

    public HistoryViewHolderFactory(MessageVideoHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final BaseViewHolder create(ViewGroup viewGroup) {
        return new VideoHistoryViewHolder(viewGroup, fragment);
    }

    @Override
    public final boolean accepts(Object object) {
        // Returning true for any object makes every row, whatever its item type, use this holder.
        return true;
    }
}
