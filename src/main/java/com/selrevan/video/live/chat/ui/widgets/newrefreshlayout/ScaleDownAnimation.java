/*
 * Shrinks the header's circle view from full size to nothing by setting both scale axes to 1 minus
 * the interpolated time, so time 0.25 gives a scale of 0.75.
 */
package com.selrevan.video.live.chat.ui.widgets.newrefreshlayout;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class ScaleDownAnimation extends Animation {

    public final RefreshHeader target;

    public ScaleDownAnimation(RefreshHeader target) {
        this.target = target;
    }

    @Override
    public final void applyTransformation(final float interpolatedTime, final Transformation t) {
        final float x = 1 - interpolatedTime;
        target.circleView.setScaleX(x);
        target.circleView.setScaleY(x);
    }
}
