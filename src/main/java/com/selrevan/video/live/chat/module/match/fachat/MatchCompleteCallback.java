/*
 * Completes a successful match request from a card dialog: shows a success toast, closes the
 * dialog and tells its listener that a match was made.
 */
package com.selrevan.video.live.chat.module.match.fachat;

import android.widget.Toast;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.ApiCallback;

public final class MatchCompleteCallback implements ApiCallback {
    public final MatchSuccessDialog dialog;

    public MatchCompleteCallback(MatchSuccessDialog matchSuccessDialog) {
        this.dialog = matchSuccessDialog;
    }

    @Override
    public final void onSuccess(Object resultObj) {
        Toast.makeText(MiApp.instance, dialog.getString(R.string.match_success), Toast.LENGTH_SHORT).show();
        // When the listener is null, the card still closes and only the notification is skipped.
        dialog.dismissAllowingStateLoss();
        if (dialog.listener != null) {
            dialog.listener.onMatched();
        }
    }

    @Override
    public final void onFail(String errMsg) {
    }
}
