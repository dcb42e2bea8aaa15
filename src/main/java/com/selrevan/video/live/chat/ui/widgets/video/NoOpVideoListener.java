package com.selrevan.video.live.chat.ui.widgets.video;

import ad.g_2;

/**
 * Every callback is empty. The instance is only added to and removed from the player.
 */
public final class NoOpVideoListener implements g_2 {
    @Override
    public void f() {

    }

    @Override
    public void g(float pixelWidthHeightRatio, int videoWidth, int videoHeight, int videoUnappliedRotationDegrees) {

    }

    @Override
    public void N(int videoWidth, int videoHeight) {
    }
}
