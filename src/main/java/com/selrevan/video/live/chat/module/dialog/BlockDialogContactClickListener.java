/*
 * Handles taps on the block dialog's contact area: it opens support for the current account with
 * the labels "block_dialog" and "block", then tracks a click event with the user's base
 * parameters.
 */
package com.selrevan.video.live.chat.module.dialog;

import android.view.View;

import app.analytics.EventReporter;
import app.session.SessionManager;

import support.AIHelpLauncher;

public final class BlockDialogContactClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        AIHelpLauncher.launch(SessionManager.getCurrentJid(), "block_dialog", "block");
        EventReporter.trackEvent("event_user_account_be_frozen_click_contact_zakzak", EventReporter.userBaseParams());
    }
}
