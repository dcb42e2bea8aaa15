/*
 * Builds and shows a one-off confirmation dialog from an inflated binding. Its close icon and
 * action button are wired to dismiss it. No state is kept, so each call creates a new dialog.
 */
package com.selrevan.video.live.chat.module.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.chat.ui2.RootProvider;
import app.databinding.ActionBinding;

public final class ConfirmDialogHelper {
    public static void show(final Context context) {
        ActionBinding actionBinding = (ActionBinding) DataBindingUtil.inflate(LayoutInflater.from(context), 2131493168, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = actionBinding.getRoot();
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawableResource(17170445);
        // Not cancelable, so back presses and outside taps leave it open, and only the two click
        // handlers below can close it.
        dialog.setCancelable(false);
        actionBinding.iconView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view2) {
                dialog.dismiss();
            }
        });
        actionBinding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view2) {
                // When the context is not a RootProvider, the click has no effect and the dialog
                // stays open.
                if (context instanceof RootProvider) {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }
}
