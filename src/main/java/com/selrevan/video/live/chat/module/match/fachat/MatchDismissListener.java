/*
 * When the end dialog closes, clears the fragment's endDialog reference and sends message 1006
 * with "match_videochat_over" to its handler, completing the path AccountInfoCallback starts.
 */
package com.selrevan.video.live.chat.module.match.fachat;

import android.content.DialogInterface;
import android.os.Handler;

public final class MatchDismissListener implements DialogInterface.OnDismissListener {
    public final FaChatMatchFragment fragment;

    public MatchDismissListener(FaChatMatchFragment faChatMatchFragment) {
        this.fragment = faChatMatchFragment;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        FaChatMatchFragment faChatMatchFragment = this.fragment;
        // Cleared first so the fragment no longer holds the closed dialog.
        faChatMatchFragment.endDialog = null;
        Handler handler = faChatMatchFragment.handler;
        handler.sendMessage(handler.obtainMessage(1006, "match_videochat_over"));
    }
}
