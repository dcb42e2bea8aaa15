package com.selrevan.video.live.chat.utility;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.databinding.LiveRoomBinding2;

/**
 * The end of the connecting screen's circular reveal: the caller's profile is hidden and the
 * floating view, moved along with the reveal, goes back to its place.
 */
public final class RevealEndListener extends AnimatorListenerAdapter {
    public final LiveRoomBinding2 binding;

    public RevealEndListener(LiveRoomBinding2 binding) {
        this.binding = binding;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        binding.userProfileInclude.getRoot().setVisibility(View.GONE);
        binding.floatingView.setTranslationY(0.0F);
    }
}
