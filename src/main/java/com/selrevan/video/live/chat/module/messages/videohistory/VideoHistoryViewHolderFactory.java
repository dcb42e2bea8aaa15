/*
 * Supplies a VideoHistoryViewHolder for every item, since accepts returns true for any object;
 * each holder gets the fragment, which handles row taps and long presses.
 */
package com.selrevan.video.live.chat.module.messages.videohistory;

import android.view.ViewGroup;

import recycler.BaseViewHolder;
import recycler.ViewHolderFactory;

public final class VideoHistoryViewHolderFactory implements ViewHolderFactory {

    public final MiMessageVideoHistoryFragment fragment;

    public VideoHistoryViewHolderFactory(MiMessageVideoHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean accepts(Object data) {
        return true;
    }

    @Override
    public final BaseViewHolder create(ViewGroup parent) {
        return new VideoHistoryViewHolder(parent, fragment);
    }
}
