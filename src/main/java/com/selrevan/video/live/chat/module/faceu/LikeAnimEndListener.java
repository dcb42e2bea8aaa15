/*
 * Runs when the user's bottom heart animation ends. It hides that animation and picks the red
 * animated heart if the anchor already liked, or the plain red heart otherwise. It then sends the
 * like request with a LikeRequestCallback and stores has_faceu_click_like, so later cards skip the
 * guide animation.
 */
package com.selrevan.video.live.chat.module.faceu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.base.MiVideoChatActivity;
import com.selrevan.video.live.chat.module.api.ApiProvider;

import prefs.PreferenceStore;

public final class LikeAnimEndListener extends AnimatorListenerAdapter {

    public final FaceItemView view;

    public LikeAnimEndListener(FaceItemView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        FaceItemView view = this.view;
        view.binding.animationB.setVisibility(View.GONE);
        view.binding.imageB.setImageResource(view.anchorLike ? R.drawable.icon_heart_red_anim : R.drawable.icon_heart_red);
        if (view.anchorLike) {
            view.binding.imageC.setVisibility(View.VISIBLE);
        }

        // The context must be a MiVideoChatActivity; the request is tied to that activity's
        // lifetime through bindUntilDestroy.
        ApiProvider.requestUserClickLike(((MiVideoChatActivity) view.getContext()).bindUntilDestroy(),
                view.anchor.jid,
                view.anchor.isLikeUser,
                "card",
                new LikeRequestCallback(this));
        PreferenceStore.getInstance().putBoolean("has_faceu_click_like", true);
    }
}
