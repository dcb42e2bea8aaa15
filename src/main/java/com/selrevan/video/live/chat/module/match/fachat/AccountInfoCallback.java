/*
 * Ends the match video chat once account info arrives, by one of two paths through
 * FaChatMatchFragment. During a call whose target jid is an anchor, the fragment's end dialog is
 * shown and its dismiss listener sends the end message later. Otherwise message 1006 carrying
 * "match_videochat_over" goes to the fragment's handler at once.
 */
package com.selrevan.video.live.chat.module.match.fachat;

import android.os.Handler;

import app.session.SessionManager;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

public final class AccountInfoCallback implements com.selrevan.video.live.chat.utility.ResultCallback {
    public final FaChatMatchFragment fragment;

    public AccountInfoCallback(FaChatMatchFragment faChatMatchFragment) {
        this.fragment = faChatMatchFragment;
    }

    @Override // com.selrevan.video.live.chat.utility.ResultCallback
    public final void onResult(Object obj) {
        VCProto.AccountInfo accountInfo = (VCProto.AccountInfo) obj;
        int i = FaChatMatchFragment.DEFAULT_VALUE;
        FaChatMatchFragment faChatMatchFragment = this.fragment;
        if (faChatMatchFragment.isInCall() && SessionManager.isAnchorJid(faChatMatchFragment.getTargetJid())) {
            faChatMatchFragment.showEndDialog(new MatchDismissListener(faChatMatchFragment));
            // Returning skips the direct send below, because MatchDismissListener sends the same
            // message when the dialog closes.
            return;
        }
        Handler handler = faChatMatchFragment.handler;
        handler.sendMessage(handler.obtainMessage(1006, "match_videochat_over"));
    }
}
