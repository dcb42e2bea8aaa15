/*
 * Right-hand button of the skip confirmation. It closes only the confirmation, leaving the retry
 * dialog from showRetryDialog open for another attempt, and logs the click with the activity's
 * current login channel.
 */
package com.selrevan.video.live.chat.module.login;

import android.view.View;

import app.analytics.EventLogger;
import app.login.ConfirmDialog;

public final class RetryCancelListener implements View.OnClickListener {
    public final SkipDialogClickListener parent;
    public final ConfirmDialog confirmDialog;

    public RetryCancelListener(SkipDialogClickListener parent, ConfirmDialog confirmDialog) {
        this.parent = parent;
        this.confirmDialog = confirmDialog;
    }

    @Override
    public void onClick(View view) {
        confirmDialog.dismiss();
        EventLogger.logEvent("channel", parent.activity.loginChannel, "event_signin_fail_skip_dialog_retry_click");
    }
}
