/*
 * Dialog dismiss listener whose action depends on a type code. Type 0 treats the target as a
 * FriendRecommendPresenter and reloads its recommendation. Every other type treats it as a
 * FaChatMatchFragment and fetches fresh account info through an AccountInfoCallback bound to that
 * fragment.
 */
package com.selrevan.video.live.chat.module.home;

import android.content.DialogInterface;

import com.selrevan.video.live.chat.module.match.fachat.AccountInfoCallback;
import com.selrevan.video.live.chat.module.match.fachat.FaChatMatchFragment;

import app.session.SessionManager;

public final class DismissListener implements DialogInterface.OnDismissListener {

    public final int type;
    public final Object target;

    public DismissListener(Object o, int type) {
        this.type = type;
        this.target = o;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // A target that is not the class its type expects throws ClassCastException.
        switch (this.type) {
            case 0:
                Object obj = this.target;
                FriendRecommendPresenter friendRecommendPresenter = (FriendRecommendPresenter) obj;
                friendRecommendPresenter.loadRecommendation();
                return;
            default:
                Object obj1 = this.target;
                FaChatMatchFragment fragment = (FaChatMatchFragment) obj1;
                int i = FaChatMatchFragment.DEFAULT_VALUE;
                fragment.getClass();
                SessionManager.getInstance().fetchAccountInfo(new AccountInfoCallback(fragment));
                return;
        }
    }
}
