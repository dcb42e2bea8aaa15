/*
 * Dismiss listener that reloads the FriendRecommendPresenter's recommendation whenever the dialog
 * it is attached to closes, whatever the reason.
 */
package com.selrevan.video.live.chat.module.home;

import android.content.DialogInterface;

public final class PresenterDismissListener implements DialogInterface.OnDismissListener {
    public final FriendRecommendPresenter presenter;

    public PresenterDismissListener(FriendRecommendPresenter friendRecommendPresenter) {
        this.presenter = friendRecommendPresenter;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.presenter.loadRecommendation();
    }
}
