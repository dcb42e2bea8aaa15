/*
 * Moves a refresh header between two offsets by writing a linearly interpolated value into the
 * header's session manager layout on each frame, leaving the Transformation untouched.
 */
package com.selrevan.video.live.chat.ui.widgets.newrefreshlayout;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class OffsetAnimation extends Animation {

    public final int from;
    public final int to;
    public final RefreshHeader target;

    public OffsetAnimation(RefreshHeader target, final int from, final int to) {
        this.target = target;
        this.from = from;
        this.to = to;
    }

    @Override
    public final void applyTransformation(final float interpolatedTime, final Transformation t) {
        final SessionManager sessionManager = target.sessionManager;

        // The cast truncates toward zero. For example, from 0 and to 100 at time 0.255 give 25.5,
        // which becomes 25.
        sessionManager.layout.currentOffset = (int) (from + (to - from) * interpolatedTime);

    }
}
