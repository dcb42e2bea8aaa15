/*
 * Base for dialogs whose body a subclass supplies: the constructor creates an AlertDialog,
 * inflates a wrapper layout and puts the view from createContent into the wrapper's container.
 * Defaults come from instanceof checks, which overrides replace: a VipDialog ignores outside taps,
 * an ActionDialog cannot be cancelled, and an EvaluationDialog loses the container background.
 * show() opens the dialog and then stretches its window, while dismissDialog and isShowing check
 * the showing state first.
 */
package com.selrevan.video.live.chat.ui.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.databinding.DividerBinding2;

import com.selrevan.video.live.chat.module.dialog.VipDialog;
import com.selrevan.video.live.chat.module.match.fachat.EvaluationDialog;

import app.login.ActionDialog;

public abstract class BaseDialog {
    public final AlertDialog dialog;
    public final DividerBinding2 binding;
    public final Context context;

    /**
     * 指定父布局来inflate弹窗
     */
    public abstract View createContent(FrameLayout parent);

    /**
     * createContent and the three policy methods run here, before subclass field initializers and
     * constructor bodies, so overrides must not rely on subclass fields.
     */
    public BaseDialog(Context context) {
        this.context = context;
        dialog = new AlertDialog.Builder(context).create();
        if (dialog.getWindow() != null) {
            dialog.getWindow().requestFeature(1);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCanceledOnTouchOutside(isCancelableOnTouchOutside());
        dialog.setCancelable(isCancelable());
        binding = (DividerBinding2) DataBindingUtil.inflate(LayoutInflater.from(context), 2131493112, null, false);
        binding.divider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on the divider close the dialog only when outside-touch cancel is allowed,
                // matching setCanceledOnTouchOutside.
                if (isCancelableOnTouchOutside()) dismissDialog();
            }
        });
        // Any click listener makes the container clickable, so taps on the content are consumed
        // there instead of passing to views behind it.
        binding.container.setOnClickListener(new BaseDialogClickListener());
        binding.container.addView(createContent(binding.container));
        if (hasTransparentBackground()) {
            binding.container.setBackground(null);
        }
        dialog.setView(binding.getRoot());
    }

    public boolean isCancelableOnTouchOutside() {
        return !(this instanceof VipDialog);
    }

    public boolean isCancelable() {
        return !(this instanceof ActionDialog);
    }

    public boolean hasTransparentBackground() {
        return this instanceof EvaluationDialog;
    }

    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
            fixWindowSize();
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            // IllegalStateException and IllegalArgumentException from dismiss are swallowed, so
            // closing never throws to the caller.
            try {
                dialog.dismiss();
            } catch (IllegalStateException e) {
            } catch (IllegalArgumentException e2) {
            }
        }
    }

    /**
     * 让弹窗布局全屏
     */
    public void fixWindowSize() {
        // copyFrom keeps the current attributes and only width and height become MATCH_PARENT
        // (-1); zero decor padding lets content reach the window edges.
        WindowManager.LayoutParams attributes = new WindowManager.LayoutParams();
        Dialog dialog = this.dialog;
        attributes.copyFrom(dialog.getWindow().getAttributes());
        attributes.width = -1;
        attributes.height = -1;
        dialog.getWindow().setAttributes(attributes);
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
    }

    public final boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
