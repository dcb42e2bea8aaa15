/*
 * Click handler for the confirm item that ReplyTipSetup adds to its sheet: it reports the event
 * with the position and the fragment's targetJid, starts the video chat with the same position and
 * text, then closes the sheet.
 */
package com.selrevan.video.live.chat.module.chat.content;

import android.view.View;

import com.selrevan.video.live.chat.ui.widgets.MenuBottomSheet;

import app.analytics.EventReporter;

public final class ConfirmClearClickListener implements android.view.View.OnClickListener {
    public final MiAbsMessageFragment fragment;
    public final int position;
    public final String text;
    public final MenuBottomSheet dialog;

    public ConfirmClearClickListener(MiAbsMessageFragment fragment, int position, String text, MenuBottomSheet dialog) {
        this.fragment = fragment;
        this.position = position;
        this.text = text;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        EventReporter.reportFriendCallPayConfirm(position, fragment.targetJid);
        fragment.startVideoChat(position, text);
        // Dismissing with state loss allowed avoids an exception if the host's state has already
        // been saved.
        dialog.dismissAllowingStateLoss();
    }
}
