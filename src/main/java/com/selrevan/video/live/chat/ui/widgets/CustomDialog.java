/*
 * Wraps an AlertDialog whose content is a data-bound view and shows it full screen with a
 * transparent background. The constructor builds the dialog and its binding once. show(cancelable)
 * opens the dialog only if it is not already showing and then stretches its window. dismiss()
 * closes it, notifies dismissListener and hides the binding's textView.
 */
package com.selrevan.video.live.chat.ui.widgets;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.databinding.ViewAndTextBinding;

public final class CustomDialog {

    public final Context context;
    public AlertDialog dialog;
    public final ViewAndTextBinding binding;
    /** Told when dismiss() closes the dialog. */
    public DialogInterface.OnDismissListener dismissListener;
    public CustomDialog(Context context) {
        this.context = context;
        dialog = new AlertDialog.Builder(context).create();
        binding = (ViewAndTextBinding) DataBindingUtil.inflate(LayoutInflater.from(context), 2131493147, null, false);
        // setOnClickListener makes contentView clickable, so taps on it are consumed there and do
        // not reach its parents.
        binding.contentView.setOnClickListener(new NoOpClickListener());
        dialog.setView(binding.getRoot());
    }

    public final void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            // The listener fires only when this method closed a dialog that was showing. It is not
            // registered on the AlertDialog here, so a cancel by back key or outside touch does
            // not reach it.
            if (dismissListener != null) {
                dismissListener.onDismiss(dialog);
            }
        }
        // The status text is hidden on every dismiss, so a later show starts with it gone.
        if (binding != null && binding.textView != null) {
            binding.textView.setVisibility(View.GONE);
        }
    }

    public final void setFullScreen() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Needs the dialog's window, so it is meant for after the dialog exists; show() calls it
        // right after dialog.show(). Copying the current attributes keeps them all except the
        // size, which becomes full width and height.
        params.copyFrom(dialog.getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        // A ColorDrawable built with no argument has colour 0, which is fully transparent, so only
        // the content view is seen.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
    }

    public final void show(boolean cancelable) {
        try {
            if(dialog != null && !dialog.isShowing()) {
                // Cancelable is applied on each show, so the same dialog can be opened cancelable
                // one time and not the next.
                dialog.setCancelable(cancelable);
                dialog.show();
                setFullScreen();
            }
        } catch (Exception e) {
        }
    }

    public static final class NoOpClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Do nothing
        }
    }
}
