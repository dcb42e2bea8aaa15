/*
 * Grows the header's circle view from nothing to full size by setting both scale axes to the
 * interpolated time, the reverse of the scale-down animation.
 */
package com.selrevan.video.live.chat.ui.widgets.newrefreshlayout;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class ScaleUpAnimation extends Animation {

    public final RefreshHeader target;

    public ScaleUpAnimation(RefreshHeader target) {
        this.target = target;
    }

    @Override
    public final void applyTransformation(final float interpolatedTime, final Transformation t) {
        target.circleView.setScaleX(interpolatedTime);
        target.circleView.setScaleY(interpolatedTime);
    }
}
