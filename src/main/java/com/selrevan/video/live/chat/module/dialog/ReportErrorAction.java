/*
 * RxJava error consumer for a report submission. If the dialog is still submitting, it clears the
 * flag, re-enables submit and shows an error toast. It then logs a failed result with the reason
 * label, note, jid and source, and closes the dialog if its activity is valid.
 */
package com.selrevan.video.live.chat.module.dialog;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.utility.UIHelper;

import app.analytics.EventReporter;

public final class ReportErrorAction implements io.reactivex.functions.Consumer {
    public final ReportDialog dialog;

    public ReportErrorAction(ReportDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void accept(Object e) throws Exception {
        if (dialog.submitting) {
            dialog.submitting = false;
            dialog.binding.footerText.setEnabled(true);
            UIHelper.showToast(MiApp.instance.getResources().getString(R.string.toast_error_message));
            EventReporter.reportDialogResult(false, dialog.reasonLabels[dialog.getSelectedReasonIndex()], dialog.binding.messageInput.getText().toString().trim(), dialog.targetJid, dialog.source);
            if (UIHelper.isValidActivity(dialog.getActivity())) {
                dialog.dismissAllowingStateLoss();
            }
        }
    }
}
