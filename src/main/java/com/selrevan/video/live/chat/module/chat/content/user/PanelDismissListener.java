/*
 * When a bottom-sheet panel closes, sets the fragment's keyboardStateData to 0.
 * ChatInputStateObserver attaches this listener to the gift dialog.
 */
package com.selrevan.video.live.chat.module.chat.content.user;

import app.call.BaseBottomSheetFragment;

public final class PanelDismissListener implements BaseBottomSheetFragment.DismissListener {
    public final MiMessageUserFragment fragment;

    public PanelDismissListener(MiMessageUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        fragment.keyboardStateData.setValue(0);
    }
}
