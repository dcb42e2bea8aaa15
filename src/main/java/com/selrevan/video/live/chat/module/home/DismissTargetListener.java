/*
 * Dismiss listener selected by a type code: types 0 and 1 both reload the
 * FriendRecommendPresenter's recommendation, and any other type clears the FaChatMatchFragment's
 * endDialog reference.
 */
package com.selrevan.video.live.chat.module.home;

import android.content.DialogInterface;

import com.selrevan.video.live.chat.module.match.fachat.FaChatMatchFragment;

public final class DismissTargetListener implements DialogInterface.OnDismissListener {

    public final int type;
    public final Object target;

    public DismissTargetListener(Object o, int type) {
        this.type = type;
        this.target = o;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                FriendRecommendPresenter friendRecommendPresenter = (FriendRecommendPresenter) obj;
                friendRecommendPresenter.loadRecommendation();
                return;
            case 1:
                FriendRecommendPresenter friendRecommendPresenter2 = (FriendRecommendPresenter) obj;
                friendRecommendPresenter2.loadRecommendation();
                return;
            default:
                FaChatMatchFragment faChatMatchFragment = (FaChatMatchFragment) obj;
                // After this the fragment no longer holds the dialog that was just dismissed.
                faChatMatchFragment.endDialog = null;
                return;
        }
    }
}
