/*
 * When the animation ends, removes all of its listeners, including this one, before running the
 * stored action once.
 */
package com.selrevan.video.live.chat.module.match.fachat

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class RunnableAnimatorListener(endAction: Runnable) : AnimatorListenerAdapter() {

    private val endAction: Runnable

    init {
        this.endAction = endAction
    }

    override fun onAnimationEnd(animation: Animator) {
        animation.removeAllListeners()
        endAction.run()
    }
}
