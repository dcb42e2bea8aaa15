/*
 * Wraps an AlertDialog around a fixed layout whose content view absorbs taps through a no-op
 * listener. applyFullScreenLayout stretches the window to MATCH_PARENT on both axes, clears decor
 * padding and sets a transparent background.
 */
package com.selrevan.video.live.chat.ui.widgets;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.databinding.BaseToolbarBinding;

public final class SimpleDialog {
    public final AlertDialog dialog;

    public SimpleDialog(Context context) {
        this.dialog = new AlertDialog.Builder(context).create();
        BaseToolbarBinding baseToolbarBinding = (BaseToolbarBinding) DataBindingUtil.inflate(LayoutInflater.from(context), 2131493114, null, false);
        baseToolbarBinding.contentView.setOnClickListener(new SimpleDialogClickListener());
        this.dialog.setView(baseToolbarBinding.getRoot());
    }

    public final void applyFullScreenLayout() {
        if (this.dialog.getWindow() != null) {
            Window win = this.dialog.getWindow();
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            // Width and height become -1 (MATCH_PARENT) while copyFrom keeps every other current
            // attribute; the no-arg ColorDrawable is transparent.
            lp.copyFrom(win.getAttributes());
            lp.width = -1;
            lp.height = -1;
            win.setAttributes(lp);
            win.getDecorView().setPadding(0, 0, 0, 0);
            win.setBackgroundDrawable(new ColorDrawable());
        }
    }
}
