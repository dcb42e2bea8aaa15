/*
 * RxJava completion action for a report submission. While the dialog is still submitting, it
 * clears the flag, re-enables submit, shows the success text toast and logs a successful result.
 * It then shows a second, custom toast built from a data-bound layout and closes the dialog if its
 * activity is valid.
 */
package com.selrevan.video.live.chat.module.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.analytics.EventReporter;
import app.databinding.StringConstraintBinding;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.utility.DensityUtils;
import com.selrevan.video.live.chat.utility.UIHelper;

import toast.ToastCompat;

public final class ReportSuccessAction implements io.reactivex.functions.Action {
    public final ReportDialog dialog;

    public ReportSuccessAction(ReportDialog dialog) {
        this.dialog = dialog;
    }

    @Override public final void run() throws Exception {
        // Does nothing once submitting is false, so a result is handled at most once.
        if (dialog.submitting) {
            dialog.submitting = false;
            dialog.binding.footerText.setEnabled(true);
            UIHelper.showToast(MiApp.instance.getResources().getString(R.string.toast_report_success));
            EventReporter.reportDialogResult(true, dialog.reasonLabels[dialog.getSelectedReasonIndex()], dialog.binding.messageInput.getText().toString().trim(), dialog.targetJid, dialog.source);
            Context context = MiApp.instance;
            String message = context.getString(R.string.shop_popup_purchasesuccess);
            // The layout is inflated without a parent; its root becomes the toast's custom view
            // below.
            StringConstraintBinding toastBinding = (StringConstraintBinding) DataBindingUtil.bind(LayoutInflater.from(context).inflate(2131493016, null));
            toastBinding.setMessage(message);
            toastBinding.iconView.setImageResource(R.drawable.mi_selector_popup_purchasesuccess);
            View contentView = toastBinding.contentView;
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
            // Example: a 1080 px screen at density 3 loses 48 px, giving a 1032 px wide content
            // view.
            layoutParams.width = UIHelper.getScreenWidth(MiApp.instance) - DensityUtils.dpToPx(16);
            contentView.setLayoutParams(layoutParams);
            Toast toast = new Toast(context);
            toast.setView(toastBinding.getRoot());
            // The toast sits at the top of the screen with no offset and stays up for the long
            // duration.
            toast.setGravity(Gravity.TOP, 0, 0);
            toast.setDuration(Toast.LENGTH_LONG);
            ToastCompat.fixToastParams(toast);
            toast.show();
            // Dismisses only when UIHelper.isValidActivity accepts the dialog's activity.
            if (UIHelper.isValidActivity(dialog.getActivity())) {
                dialog.dismissAllowingStateLoss();
            }
        }
    }
}
