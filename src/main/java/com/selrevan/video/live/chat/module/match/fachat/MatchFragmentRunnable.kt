package com.selrevan.video.live.chat.module.match.fachat

import android.view.View
import android.view.ViewGroup
import app.live.media.CallState

class MatchFragmentRunnable(
    private val fragment: FaChatMatchFragment,
    private val mode: Int
) : Runnable {

    override fun run() {
        // Mode 0 removes the animation view. Any other mode runs the matching cleanup.
        when (mode) {
            0 -> handleAnimViewRemoval()
            else -> handleMatchingCleanup()
        }
    }

    /**
     * 把动画视图从父容器中移除，然后刷新视图
     */
    private fun handleAnimViewRemoval() {
        val animView = fragment.idleView!!.binding.root
        // If animView is already detached, the removal is skipped but the matching view is still shown.
        val parent = animView.parent as? ViewGroup
        parent?.removeView(animView)

        fragment.matchingView?.onlineBinding?.root?.visibility = View.VISIBLE
    }

    /**
     * 仍处于匹配状态时清理视图
     */
    private fun handleMatchingCleanup() {
        // The cleanup only runs while the state is still MATCHING. In any other state the views
        // are left as they are.
        if (fragment.videoChatState.getState() == CallState.MATCHING) {
            performCleanup()
        }
    }

    /**
     * 执行实际的视图清理
     */
    private fun performCleanup() {
        // 清空容器中所有子视图
        fragment.binding.flCover.removeAllViews()

        // 获取匹配状态下的根视图
        val matchingRootView = fragment.matchingView?.onlineBinding?.root

        // 从后往前移除非匹配状态视图，移除时不会跳过后面的子视图
        for (index in fragment.binding.flMatchContainer.childCount - 1 downTo 0) {
            val childView = fragment.binding.flMatchContainer.getChildAt(index)
            // When the card has no matching binding, matchingRootView is null and every child is
            // removed.
            if (matchingRootView != childView) {
                fragment.binding.flMatchContainer.removeView(childView)
            }
        }
    }
}
