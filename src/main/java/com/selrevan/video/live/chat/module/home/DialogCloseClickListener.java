/*
 * Click handler for a message dialog on the home screen. It dismisses the dialog allowing state
 * loss, so the dismiss works even after the activity has saved its state, and then calls
 * HomeActivity's static claimStartupRewards.
 */
package com.selrevan.video.live.chat.module.home;

import android.view.View;

import app.login.MessageDialogFragment;

public final class DialogCloseClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final MessageDialogFragment dialog;

    public DialogCloseClickListener(HomeActivity homeActivity, MessageDialogFragment promptDialogFragment) {
        this.activity = homeActivity;
        this.dialog = promptDialogFragment;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismissAllowingStateLoss();
        int i = HomeActivity.DEFAULT_TAB_INDEX;
        this.activity.getClass();
        HomeActivity.claimStartupRewards();
    }
}
