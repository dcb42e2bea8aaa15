/*
 * Resumes an unlock after the coin store opened by UnlockClickListener closes. When the store
 * reports that the gem balance changed, it shows loading, disables the action button and sends the
 * same unlock request. That request is tracked in the dialog's disposables, and the balance is not
 * checked again. An unchanged balance and onDismiss do nothing.
 */
package com.selrevan.video.live.chat.module.chat.content.user;

import com.selrevan.video.live.chat.base.MiVideoChatActivity;
import com.selrevan.video.live.chat.module.api.ApiProvider;
import com.selrevan.video.live.chat.module.billing.ui.ralnoza.RalnoZaCloseListener;

import io.reactivex.disposables.Disposable;

public final class UnlockRalnoZaListener implements RalnoZaCloseListener {
    public final UnlockMessageDialog dialog;

    public UnlockRalnoZaListener(UnlockMessageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCloseResult(boolean gemsBalanceChanged) {
        if (gemsBalanceChanged) {
            UnlockMessageDialog dialog = this.dialog;
            if (dialog.getActivity() instanceof MiVideoChatActivity) {
                ((MiVideoChatActivity) dialog.getActivity()).showLoading();
            }
            dialog.binding.actionText.setEnabled(false);
            Disposable callback = ApiProvider.requestUnlockMessage(dialog.unlockMessage, new UnlockApiCallback(dialog));
            dialog.disposables.add(callback);
        }
    }

    @Override
    public final void onDismiss() {}
}
