/*
 * Listens to one animation for a SpotFragment. When it ends, the listener pushes LOADING into the
 * fragment's stateData, and the start, repeat and cancel callbacks do nothing.
 */
package com.selrevan.video.live.chat.module.spot;

import android.animation.Animator;

public final class SpotAnimationListener implements Animator.AnimatorListener {
    public final SpotFragment fragment;

    public SpotAnimationListener(SpotFragment spotFragment) {
        this.fragment = spotFragment;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        SpotFragment spotFragment = this.fragment;
        // Android runs onAnimationEnd after onAnimationCancel too, so a cancelled animation also
        // switches the fragment to LOADING.
        spotFragment.stateData.setValue(SpotFragment.LoadState.LOADING);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }
}
