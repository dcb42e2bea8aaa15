/*
 * Handles the retry dialog's skip button by opening a confirmation built from R.string.skip_tip
 * instead of skipping at once. Its left button gets a SkipConfirmListener and its right button a
 * RetryCancelListener. Each holds this listener as parent so it can reach the activity and the
 * retry dialog. The show is logged with the activity's current channel.
 */
package com.selrevan.video.live.chat.module.login;

import android.view.View;

import com.selrevan.video.live.chat.R;

import app.analytics.EventLogger;
import app.login.ConfirmDialog;
import app.login.TwoButtonDialogFragment;

public final class SkipDialogClickListener implements View.OnClickListener {
    public final MiLoginActivity activity;
    public final TwoButtonDialogFragment dialog;

    public SkipDialogClickListener(MiLoginActivity activity, TwoButtonDialogFragment dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ConfirmDialog confirmDialog = ConfirmDialog.newInstance(R.string.skip_tip);
        SkipConfirmListener confirmListener = new SkipConfirmListener(this, confirmDialog);
        RetryCancelListener cancelListener = new RetryCancelListener(this, confirmDialog);
        confirmDialog.leftListener = confirmListener;
        confirmDialog.rightListener = cancelListener;
        confirmDialog.show(activity.getSupportFragmentManager(), "SkipDialog");
        EventLogger.logEvent("channel", activity.loginChannel, "event_signin_fail_skip_dialog_show");
    }
}
