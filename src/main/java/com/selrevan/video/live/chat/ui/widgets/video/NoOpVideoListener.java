/*
 * Gives every VideoListener callback an empty body, so VideoMediaPlayer has a listener that
 * ignores rendered frames and size changes.
 */
package com.selrevan.video.live.chat.ui.widgets.video;

import com.google.android.exoplayer2.video.VideoListener;

public final class NoOpVideoListener implements VideoListener {
    @Override
    public void onRenderedFirstFrame() {

    }

    @Override
    public void onVideoSizeChanged(int videoWidth, int videoHeight, int videoUnappliedRotationDegrees, float pixelWidthHeightRatio) {

    }

    @Override
    public void onSurfaceSizeChanged(int videoWidth, int videoHeight) {
    }
}
