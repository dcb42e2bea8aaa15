/*
 * Fades the layout in or out instead of changing visibility at once. Hiding animates alpha to 0
 * and only then sets GONE; showing sets VISIBLE as the fade up from alpha 0 starts.
 */
package com.selrevan.video.live.chat.ui.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class AppearLinearLayout extends LinearLayout {
    public AppearLinearLayout(Context context) {
        super(context);
    }

    public AppearLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppearLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void changeVisibility(int newVisibility) {
        // Visibility stays VISIBLE while a fade-out runs, so a VISIBLE request made then returns
        // here.
        if (getVisibility() == newVisibility) {
            return;
        }

        if (newVisibility == View.GONE || newVisibility == View.INVISIBLE) {
            if (getVisibility() == View.GONE || getVisibility() == View.INVISIBLE) {
                return;
            }
            animate().alpha(0).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    super.onAnimationEnd(animator);
                    // INVISIBLE requests also end as GONE. Restoring alpha 1 keeps the view opaque
                    // if its visibility is later set directly.
                    setVisibility(View.GONE);
                    setAlpha(1f);
                    animator.removeAllListeners();
                }
            }).start();
        } else if (newVisibility == View.VISIBLE) {
            if (getVisibility() == VISIBLE) {
                return;
            }
            // Starts fully transparent so the fade-in covers the whole range.
            setAlpha(0f);
            animate().alpha(1).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animator) {
                    super.onAnimationStart(animator);
                    setVisibility(View.VISIBLE);
                }
            }).start();
        }
    }
}
