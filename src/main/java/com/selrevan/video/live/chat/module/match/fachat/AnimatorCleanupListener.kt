/*
 * When the animation ends, strips every update and lifecycle listener from the animator given at
 * construction, including this listener itself.
 */
package com.selrevan.video.live.chat.module.match.fachat

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator

class AnimatorCleanupListener(private val animator: ValueAnimator) :
    AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        animator.apply {
            removeAllUpdateListeners()
            removeAllListeners()
        }
    }
}
