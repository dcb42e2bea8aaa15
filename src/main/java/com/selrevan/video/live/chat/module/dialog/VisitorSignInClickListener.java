/*
 * Click listener that starts login with the source tag "visitor_paid_signin" and then dismisses
 * the given dialog.
 */
package com.selrevan.video.live.chat.module.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.selrevan.video.live.chat.module.login.MiLoginActivity;

public final class VisitorSignInClickListener implements View.OnClickListener {
    public final Context context;
    public final Dialog dialog;

    public VisitorSignInClickListener(Context context, AlertDialog alertDialog) {
        this.context = context;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Login starts from the stored context, not the dialog's, before the dismiss.
        MiLoginActivity.start(this.context, "visitor_paid_signin", true);
        this.dialog.dismiss();
    }
}
