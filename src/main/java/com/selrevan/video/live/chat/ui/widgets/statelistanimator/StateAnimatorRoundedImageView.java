package com.selrevan.video.live.chat.ui.widgets.statelistanimator;

import android.animation.StateListAnimator;
import android.content.Context;
import android.util.AttributeSet;

/** A RoundedImageView whose pressed-state animation can be replaced or removed. */
public class StateAnimatorRoundedImageView extends com.makeramen.roundedimageview.RoundedImageView {
    public StateAnimatorRoundedImageView(Context context) {
        super(context);
    }

    public StateAnimatorRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the animator that runs on state changes; null removes it. */
    public void setStateListAnimatorCompat(StateListAnimator animator) {
        setStateListAnimator(animator);
    }
}
