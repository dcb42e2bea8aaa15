/*
 * Handles the server reply to a message unlock started from UnlockMessageDialog. On success it
 * reports the result, closes the dialog and subtracts the price from the cached gem balance. It
 * then publishes the updated account, and shows a toast and runs the unlock action when the dialog
 * has a listener. On failure it reports the error and re-enables the action button so the user can
 * try again.
 */
package com.selrevan.video.live.chat.module.chat.content.user;

import android.widget.Toast;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.module.api.ApiCallback;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

import app.analytics.EventReporter;
import app.session.AccountHelper;
import app.session.SessionManager;
import toast.ToastUtil;

import java.util.Objects;

public final class UnlockApiCallback implements ApiCallback<VCProto.UnlockPrivateResponse> {

    public final UnlockMessageDialog dialog;

    public UnlockApiCallback(UnlockMessageDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public final void onSuccess(VCProto.UnlockPrivateResponse response) {
        UnlockMessageDialog dialog = this.dialog;
        EventReporter.reportUnlockMessageResult(dialog.unlockMessage, true, null);

        dialog.hideLoading();
        dialog.dismiss();
        Objects.toString(response);
        AccountHelper.getInstance();
        long price = dialog.unlockMessage.price;
        // deduct the unlock price from the locally cached balance
        VCProto.AccountInfo accountInfo = AccountHelper.getAccountInfo();
        // The deduction needs both the account info and its user account. With a balance of 500
        // and a price of 120, the cached balance becomes 380; if either object is null, nothing
        // changes locally.
        if (accountInfo != null) {
            VCProto.UserAccount userAccount = accountInfo.userAccount;
            if (userAccount != null) {
                userAccount.gemsBalance -= price;
                SessionManager.getInstance().updateAccountInfo(accountInfo);
            }
        }
        if (dialog.listener != null) {
            // The dialog's listener must be a MiMessageUserFragment.UnlockMessageCallback, or this
            // cast throws.
            MiMessageUserFragment.UnlockMessageCallback callback = (MiMessageUserFragment.UnlockMessageCallback) dialog.listener;
            ToastUtil.makeText(MiApp.instance, 2131887126, Toast.LENGTH_SHORT).show();
            if (callback.onUnlocked != null) {
                callback.onUnlocked.run();
            }
        }
    }

    @Override
    public final void onFail(String msg) {
        UnlockMessageDialog dialog = this.dialog;
        EventReporter.reportUnlockMessageResult(dialog.unlockMessage, false, msg);

        dialog.hideLoading();
        // The click path disabled this button before sending, and turning it back on allows a
        // retry.
        dialog.binding.actionText.setEnabled(true);
        if (dialog.listener != null) {
            ToastUtil.makeText(MiApp.instance, 2131887154, Toast.LENGTH_SHORT).show();
        }
    }
}
