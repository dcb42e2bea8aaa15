/*
 * Account-info listener that, when the account is marked paid, asks ActivityPopupManager to
 * request and show the main activity popup for its host. The request is forced, even if that entry
 * was already shown, and on every change it then registers the manager itself as an account
 * listener.
 */
package com.selrevan.video.live.chat.module.home;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import app.session.AccountInfoListener;

import app.chat.callbacks.EventDispatcher;
import app.session.SessionManager;

public final class AccountPaidCallback implements AccountInfoListener {

    public final ActivityPopupManager manager;

    public final ActivityPopupManager.ActivityHost listener;

    public AccountPaidCallback(ActivityPopupManager manager, EventDispatcher listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public final void onChange(VCProto.AccountInfo accountInfo) {
        ActivityPopupManager manager = this.manager;
        manager.getClass();
        if (accountInfo != null) {
            VCProto.UserAccount userAccount = accountInfo.userAccount;
            if (userAccount != null && userAccount.paid) {
                // Passing true skips the already-shown check in showActivity, so a request is made
                // unless one is already pending.
                manager.showActivity(listener, true);
            }
        }
        SessionManager.getInstance().addAccountListener(manager);
    }
}
