/*
 * Animator listener that only forwards onAnimationStart to the adapter; RecorderView attaches it
 * when popping in its bottom card.
 */
package com.selrevan.video.live.chat.ui.widgets.recorder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class RecordAnimationEndListener extends AnimatorListenerAdapter {

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
    }
}
