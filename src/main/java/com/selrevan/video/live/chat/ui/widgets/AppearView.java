/*
 * A plain view that fades out before becoming GONE and fades in from alpha 0 once it becomes
 * VISIBLE, driven by its own property animator.
 */
package com.selrevan.video.live.chat.ui.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AppearView extends View {
    public AppearView(Context context) {
        super(context);
    }

    public AppearView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppearView(Context context, AttributeSet attrs, int defStyleAttr) {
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
                    // INVISIBLE requests also end as GONE. Alpha goes back to 1 so a later direct
                    // visibility change shows the view opaque.
                    setVisibility(View.GONE);
                    setAlpha(1f);
                    animator.removeAllListeners();
                }
            }).start();
        } else if (newVisibility == View.VISIBLE) {
            if (getVisibility() == VISIBLE) {
                return;
            }
            setAlpha(0f);
            animate().alpha(1).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animator) {
                    super.onAnimationStart(animator);
                    // The view becomes visible as the fade starts, so the change from alpha 0 to 1
                    // is drawn.
                    setVisibility(View.VISIBLE);
                }
            }).start();
        }
    }
}
