/*
 * Left-hand button of the skip confirmation. It closes both the confirmation and the retry dialog,
 * then clears the activity's migrating flag so later logins take the ordinary path instead of
 * migration.
 */
package com.selrevan.video.live.chat.module.login;

import android.view.View;

import app.login.ConfirmDialog;

public final class SkipConfirmListener implements View.OnClickListener {
    public final SkipDialogClickListener parent;
    public final ConfirmDialog confirmDialog;

    public SkipConfirmListener(SkipDialogClickListener parent, ConfirmDialog confirmDialog) {
        this.parent = parent;
        this.confirmDialog = confirmDialog;
    }

    @Override
    public void onClick(View view) {
        confirmDialog.dismissAllowingStateLoss();
        parent.dialog.dismissAllowingStateLoss();
        parent.activity.migrating = false;
    }
}
