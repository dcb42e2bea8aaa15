package com.selrevan.video.live.chat.utility;

import android.view.View;
import android.view.ViewTreeObserver;

import app.databinding.LinearListBinding;
import app.databinding.LiveRoomBinding2;
import app.databinding.LiveRoomBinding5;

/**
 * Waits for the call screen's beauty panel to be laid out, then moves the room's bottom views up
 * by the panel's height and fades the profile card out (BaseVideoCallFragment does the same at
 * once when the panel already has a height).
 */
public final class BeautyPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final LiveRoomBinding2 binding;

    public BeautyPreDrawListener(LiveRoomBinding2 binding) {
        this.binding = binding;
    }

    @Override
    public boolean onPreDraw() {
        LiveRoomBinding5 info = binding.matchInfoInclude;
        View panel = ((LinearListBinding) info.beautyView.binding).container;
        panel.getViewTreeObserver().removeOnPreDrawListener(this);
        ViewAnimations.setViewsShown(false, info.screenshotLayout, null);
        ViewAnimations.translateViews(-panel.getHeight(), binding.overlayContainer, binding.tipText, binding.coverImage, binding.likeIcon);
        ViewAnimations.animateAlphaTo(info.profileCard, 0.0F).start();
        return true;
    }
}
