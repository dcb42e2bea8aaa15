/*
 * Forwards each animation frame to one of two static handlers, chosen by type. Type 0 goes to
 * MessageChatFooter.applyAnimationUpdate, and any other value goes to
 * BasicButtonLayout.onDownColorUpdate. The target must be an instance of the class that matches
 * the type, or the cast throws.
 */
package com.selrevan.video.live.chat.module.chat.footer;

import android.animation.ValueAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrevan.video.live.chat.ui.widgets.animtebtn.BasicButtonLayout;

public final class FooterAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ConstraintLayout target;
    public final int type;

    public FooterAnimationUpdateListener(ConstraintLayout constraintLayout, int i) {
        this.type = i;
        this.target = constraintLayout;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.type) {
            case 0:
                MessageChatFooter.applyAnimationUpdate((MessageChatFooter) this.target, valueAnimator);
                return;
            default:
                BasicButtonLayout.onDownColorUpdate((BasicButtonLayout) this.target, valueAnimator);
                return;
        }
    }
}
