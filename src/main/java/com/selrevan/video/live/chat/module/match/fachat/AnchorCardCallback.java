/*
 * Handles the server's reply to a request for the matched anchor's card. On a response whose
 * status is 1, it builds a MatchSuccessDialog from that response, shows it inside the match
 * fragment and wires the dialog's listener. On a failed call, a null response or any other status,
 * it skips the current match and records a skip event. Every path reports the outcome together
 * with the fragment's target jid and match duration.
 */
package com.selrevan.video.live.chat.module.match.fachat;

import android.os.Bundle;

import params.EventParams;

import app.analytics.EventReporter;
import com.selrevan.video.live.chat.module.api.ApiCallback;
import com.selrevan.video.live.chat.module.api.protocol.nano.VeegoProto;

public final class AnchorCardCallback implements ApiCallback {

    public final FaChatMatchFragment fragment;
    /**
     * Picks which of the fragment's listeners the shown dialog reports to: true selects
     * skipActionListener, false selects acceptActionListener.
     */
    public final boolean isPrimary;

    public AnchorCardCallback(FaChatMatchFragment fragment, boolean isPrimary) {
        this.fragment = fragment;
        this.isPrimary = isPrimary;
    }

    @Override
    public final void onFail(String errMsg) {
        // A network failure is handled the same way as a bad response further down: skip the
        // match, report the failure with the error text, then track the skip event.
        this.fragment.skipMatch("request anchor info failed");
        EventReporter.reportMatchingSuccessData(false, this.fragment.getTargetJid(), this.fragment.getMatchDuration(), errMsg, null);
        String jid = this.fragment.getTargetJid();
        long matchTime = this.fragment.getMatchDuration();
        EventParams params = EventReporter.baseParams();
        params.put("target_jid", jid);
        params.put("match_time", matchTime);
        EventReporter.trackEvent("event_matching_success_data_skip", params);
    }

    @Override
    public final void onSuccess(Object resultObj) {
        VeegoProto.AnchorCardInfoResponse response = (VeegoProto.AnchorCardInfoResponse) resultObj;
        // Only status 1 counts as a usable card; a null response or any other status takes the
        // skip path below.
        if (response != null && response.status == 1) {
            // With no matcher, the site is empty, and the dialog then leaves its site label
            // untouched because it only fills it when the text is non-empty.
            String site = this.fragment.matcher != null ? this.fragment.matcher.sessionId : "";
            String jid = this.fragment.getTargetJid();
            MatchSuccessDialog dialog = new MatchSuccessDialog();
            Bundle bundle = new Bundle();
            bundle.putParcelable("extra_data", response);
            bundle.putString("extra_site", site);
            bundle.putString("EXTRA_JID", jid);
            dialog.setArguments(bundle);
            // Stored on the fragment so other tasks, such as DismissDialogsTask, can find and
            // dismiss this dialog later.
            this.fragment.callFragment = dialog;
            dialog.show(this.fragment.getChildFragmentManager(), "MatchCardDialog");
            MatchSuccessDialog matchSuccessDialog = this.fragment.callFragment;
            // The listener is set after show() is called; the dialog reads it only when a button
            // is clicked or its timeout runs out.
            MatchSuccessDialog.MatchDialogListener matchDialogListener =
                    this.isPrimary ? this.fragment.skipActionListener : this.fragment.acceptActionListener;
            matchSuccessDialog.listener = matchDialogListener;
            EventReporter.reportMatchingSuccessData(true, this.fragment.getTargetJid(), this.fragment.getMatchDuration(), "success", response);
            return;
        }
        // The "no response" report also covers a non-null response whose status is not 1.
        this.fragment.skipMatch("request anchor info failed");
        EventReporter.reportMatchingSuccessData(false, this.fragment.getTargetJid(), this.fragment.getMatchDuration(), "no response", response);
        String jid = this.fragment.getTargetJid();
        long matchTime = this.fragment.getMatchDuration();
        EventParams params = EventReporter.baseParams();
        params.put("target_jid", jid);
        params.put("match_time", matchTime);
        EventReporter.trackEvent("event_matching_success_data_skip", params);
    }
}
