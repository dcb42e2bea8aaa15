package com.selrevan.video.live.chat.ui.widgets.statelistanimator;

import android.animation.StateListAnimator;
import android.content.Context;
import android.util.AttributeSet;

/** A LinearLayout whose pressed-state animation can be replaced or removed. */
public class StateAnimatorLinearLayout extends android.widget.LinearLayout {
    public StateAnimatorLinearLayout(Context context) {
        super(context);
    }

    public StateAnimatorLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the animator that runs on state changes; null removes it. */
    public void setStateListAnimatorCompat(StateListAnimator animator) {
        setStateListAnimator(animator);
    }
}
