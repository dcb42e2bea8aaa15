/*
 * Click listener that opens the login screen from a DetailsDialog's context with the source tag
 * "details". The dialog is left open.
 */
package com.selrevan.video.live.chat.module.dialog;

import android.view.View;

import com.selrevan.video.live.chat.module.login.MiLoginActivity;

public final class LoginClickListener implements View.OnClickListener {
    public final DetailsDialog dialog;

    public LoginClickListener(DetailsDialog detailsDialog) {
        this.dialog = detailsDialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        MiLoginActivity.start(this.dialog.context, "details", true);
    }
}
