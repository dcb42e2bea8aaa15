/*
 * Handles the two options shown for a user profile. The primary action opens a block confirmation
 * dialog and the secondary action opens a report dialog; both are shown through the fragment's
 * fragment manager.
 */
package com.selrevan.video.live.chat.module.mine;

import android.os.Bundle;

import com.selrevan.video.live.chat.module.billing.ui.intent.ClickDispatcher;
import com.selrevan.video.live.chat.module.dialog.ReportDialog;
import com.selrevan.video.live.chat.ui.widgets.OptionsDialog;

import app.session.SessionManager;

public final class BlockOptionsListener implements OptionsDialog.OptionsListener {

    public final MiUserDetailAnchorFragment2 fragment;

    public BlockOptionsListener(final MiUserDetailAnchorFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPrimaryAction() {
        BlockConfirmDialog blockConfirmDialog = new BlockConfirmDialog();
        Bundle bundle = new Bundle();
        blockConfirmDialog.setArguments(bundle);
        // The confirm button is routed through a ClickDispatcher built with this listener and the
        // value 18.
        blockConfirmDialog.confirmClickListener = new ClickDispatcher(this, 18);
        blockConfirmDialog.show(this.fragment.getFragmentManager(), "BlockConfirmDialog");
    }

    @Override
    public final void onSecondaryAction() {
        // Reporting needs the target's jid and avatar, so nothing happens until the profile has
        // loaded.
        if (null != fragment.userProfile) {
            String defaultAvatar = SessionManager.getProfileAvatar(fragment.userProfile);
            ReportDialog reportDialog = ReportDialog.newInstance(fragment.userProfile.getJId(), "detail", defaultAvatar);
            reportDialog.show(fragment.getFragmentManager(), "ReportFragment");
        }
    }
}
