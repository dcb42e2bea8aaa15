/*
 * Handles two buttons of a match card dialog, chosen by the action number. Action 0, used by the
 * skip button, logs a skip click, closes the card and tells its listener. Any other action opens a
 * report dialog for the card's target jid.
 */
package com.selrevan.video.live.chat.module.match.fachat;

import android.text.TextUtils;
import android.view.View;

import app.analytics.EventReporter;
import com.selrevan.video.live.chat.module.dialog.ReportDialog;

public final class MatchClickListener implements View.OnClickListener {
    public final int action;
    public final MatchSuccessDialog dialog;

    public MatchClickListener(MatchSuccessDialog matchSuccessDialog, int i) {
        this.action = i;
        this.dialog = matchSuccessDialog;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                EventReporter.reportBaseEvent("event_matching_videochat_skip_click");
                // Set before dismissing so that the dialog's onDestroyView records "skip" as the
                // close reason.
                dialog.closeReason = "skip";
                dialog.dismissAllowingStateLoss();
                if (dialog.listener != null) {
                    // The card is dismissed even when no listener is attached; only the
                    // notification is skipped.
                    dialog.listener.onSkip();
                    return;
                }
                return;
            default:
                // With a null or empty target jid, the click does nothing.
                if (!TextUtils.isEmpty(dialog.targetJid)) {
                    ReportDialog.newInstance(dialog.targetJid, "detail", null).show(
                            dialog.getChildFragmentManager(), "ReportFragment");
                    return;
                }
                return;
        }
    }
}
