/*
 * Interpolator that overshoots and settles at 1 with a decaying sine, 2^(-10t)·sin((t − p/4)·2π/p)
 * + 1, where p is factor. At t = 0 the sine is −1, giving 0; by t = 1 the 2^-10 decay keeps the
 * result within about 0.001 of 1. A smaller p makes it swing faster. The no-argument constructor
 * sets type 0 and p = 0.6; the float constructor sets type 1 and p to the given elasticity.
 */
package com.selrevan.video.live.chat.ui.widgets;

import android.view.animation.Interpolator;

public final class ElasticOutInterpolator implements Interpolator {

    public final int type;
    public final float factor;

    public ElasticOutInterpolator() {
        this.type = 0;
        this.factor = 0.6F;
    }

    public ElasticOutInterpolator(float elasticity) {
        this.type = 1;
        this.factor = elasticity;
    }

    @Override
    public final float getInterpolation(float t) {
        switch(this.type) {
            case 0:
                return (float)(Math.pow(2.0D, (double)(-10.0F * t)) * Math.sin((t - this.factor / 4.0F) * 6.283185307179586D / this.factor) + 1.0D);
            default:
                return (float)(Math.pow(2.0D, (double)(-10.0F * t)) * Math.sin((t - this.factor / 4.0F) * 6.283185307179586D / this.factor) + 1.0D);
        }
    }
}
