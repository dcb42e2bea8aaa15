package com.selrevan.video.live.chat.utility;

import app.databinding.LiveRoomBinding2;
import app.databinding.LiveRoomBinding5;

/**
 * Run by UIHelper.onViewPreDrawCallback once the call screen's input bar is laid out: the profile
 * card moves to the target height above the input, and the bottom views follow the input panel.
 */
public final class InputPreDrawCallback implements Runnable {
    public final int height;
    public final LiveRoomBinding2 binding;
    public final boolean isShowing;

    public InputPreDrawCallback(int height, LiveRoomBinding2 binding, boolean isShowing) {
        this.height = height;
        this.binding = binding;
        this.isShowing = isShowing;
    }

    @Override
    public void run() {
        LiveRoomBinding5 info = binding.matchInfoInclude;
        int targetY = ViewAnimations.computeTargetY(binding, height);
        ViewAnimations.setViewsShown(false, info.screenshotLayout, null);
        ViewAnimations.translateViews(targetY, info.profileCard);
        ViewAnimations.animateBottomViews(binding, isShowing);
    }
}
