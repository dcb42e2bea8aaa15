/*
 * Shows a full-screen options dialog whose four data-bound views all report clicks to this class.
 * Two of the view ids only close the dialog. The other two first call the listener's
 * onSecondaryAction or onPrimaryAction and then close it. A touch outside the dialog also cancels
 * it.
 */
package com.selrevan.video.live.chat.ui.widgets;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.databinding.ThreeTextBinding4;

public final class OptionsDialog implements View.OnClickListener {

    public final OptionsListener listener;
    public final AlertDialog dialog;

    public OptionsDialog(Context context, OptionsListener listener) {
        this.listener = listener;
        dialog = new AlertDialog.Builder(context).create();
        dialog.setCanceledOnTouchOutside(true);

        // The binding is kept only locally; after setView, clicks reach onClick through the
        // listeners set below.
        ThreeTextBinding4 binding = (ThreeTextBinding4) DataBindingUtil.inflate(LayoutInflater.from(context), 2131493154, null, false);
        binding.lineView.setOnClickListener(this);
        binding.firstView.setOnClickListener(this);
        binding.secondView.setOnClickListener(this);
        binding.thirdView.setOnClickListener(this);

        dialog.setView(binding.getRoot());
    }

    public final void show() {
        if (dialog == null) return;
        // Window attributes are changed only after show(), once the dialog's window is set up. The
        // window becomes full width and height, with no decor padding, a transparent background
        // and a window animation.
        dialog.show();
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        dialog.getWindow().setWindowAnimations(2131952964);
    }

    @Override
    public void onClick(View v) {
        // Clicks are matched on the view's id; a view whose id is not listed does nothing and the
        // dialog stays open.
        switch (v.getId()) {
            case 2131296786:
            case 2131297630:
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
            case 2131297627:
                // The listener runs before the dismiss, while the dialog is still showing; with a
                // null listener the click just closes the dialog.
                if (listener != null) {
                    listener.onSecondaryAction();
                }
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
            case 2131297629:
                if (listener != null) {
                    listener.onPrimaryAction();
                }
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
        }
    }

    public interface OptionsListener {
        void onPrimaryAction();

        void onSecondaryAction();
    }
}
