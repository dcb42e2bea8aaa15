/*
 * Passes each animation frame to one target, chosen by type. Type 0 hands the animator to
 * MessageChatFooter's default update. Type 1 sets a match progress bar in a video call fragment.
 * Types 2 and 3 scale a view, or a dialog label, equally on both axes. Every other value goes to
 * VoiceLineReplayView's update. The target must be of the class its type expects, and for types 1
 * to 3 the animated value must be a Float; either mismatch makes the cast throw
 * ClassCastException.
 */
package com.selrevan.video.live.chat.module.chat.footer

import android.animation.ValueAnimator
import android.view.View
import app.call.BaseVideoCallFragment
import com.selrevan.video.live.chat.module.match.fachat.MatchSexFilterDialog
import com.selrevan.video.live.chat.ui.widgets.recorder.VoiceLineReplayView

/**
 * 聊天底部控制栏等场景共用的动画更新监听器
 * 根据 type 把动画值交给对应的目标对象处理
 */
class ChatFooterAnimatorListener(
    val target: Any,
    val type: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            Type0 -> {
                val messageChatFooter = target as MessageChatFooter
                MessageChatFooter.onDefaultAnimatorUpdate(messageChatFooter, animation)
            }

            Type1 -> {
                val fragment = target as BaseVideoCallFragment
                val floatVal = animation.animatedValue as Float
                fragment.viewBinding.userProfileInclude.matchProgress.setProgress(floatVal)
            } // 更新进度

            Type2 -> {
                val view = target as View
                val floatVal = animation.animatedValue as Float
                view.scaleX = floatVal
                view.scaleY = floatVal
            } // 缩放视图

            Type3 -> {
                val dialog = target as MatchSexFilterDialog
                val floatVal = animation.animatedValue as Float
                dialog.mDataBinding.label.scaleX = floatVal
                dialog.mDataBinding.label.scaleY = floatVal
            } // 缩放余额文本

            else -> {
                val view = target as VoiceLineReplayView
                VoiceLineReplayView.onAnimateInitUpdate(view, animation)
            } // VoiceLineReplayView 的动画
        }
    }

    companion object {
        // 动画类型常量
        const val Type0: Int = 0
        const val Type1: Int = 1
        const val Type2: Int = 2
        const val Type3: Int = 3
    }
}
