/*
 * Closes the match fragment's progress dialog and its current card dialog, each only when it is
 * actually showing or attached.
 */
package com.selrevan.video.live.chat.module.match.fachat;

import androidx.fragment.app.Fragment;

public final class DismissDialogsTask implements Runnable {
    public final FaChatMatchFragment fragment;

    public DismissDialogsTask(FaChatMatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        try {
            if (this.fragment.progressDialog != null &&
                    this.fragment.progressDialog.isShowing()) {
                this.fragment.progressDialog.dismissDialog();
            }

            Fragment fragment = this.fragment.callFragment;
            // Only dismisses a card that is still added, and allows state loss so it also works
            // after the fragment has saved its state.
            if (fragment != null && fragment.isAdded()) {
                this.fragment.callFragment.dismissAllowingStateLoss();
            }
        } catch (IllegalArgumentException e) {
        }
    }
}
