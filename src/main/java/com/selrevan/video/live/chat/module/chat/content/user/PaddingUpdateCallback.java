/*
 * On restorePadding, clears the fragment's translationTask and, if the binding is still present,
 * gives the message list equal left and right padding with zero top and bottom.
 */
package com.selrevan.video.live.chat.module.chat.content.user;

import chatmessage.RestoreCallback;

public final class PaddingUpdateCallback implements RestoreCallback {
    public final MiMessageUserFragment fragment;
    /**
     * Used for both the left and right padding.
     */
    public final int horizontalPadding;

    public PaddingUpdateCallback(MiMessageUserFragment fragment, int horizontalPadding) {
        this.fragment = fragment;
        this.horizontalPadding = horizontalPadding;
    }

    @Override
    public final void restorePadding() {
        fragment.translationTask = null;
        if (null != fragment.binding) {
            fragment.binding.messageList.setPadding(horizontalPadding, 0, horizontalPadding, 0);
        }
    }
}
