/*
 * Fades the frame in or out instead of switching visibility at once. The hiding flag marks a
 * fade-out in progress, so a show request made during it can take over: it clears the flag and
 * fades back in from alpha 0, and the fade-out's end then leaves the view visible.
 */
package com.selrevan.video.live.chat.ui.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class AppearFrameLayout extends FrameLayout {
    /**
     * True from the start of a fade-out until it ends or a show request clears it.
     */
    private boolean hiding;

    public AppearFrameLayout(Context context) {
        super(context);
    }

    public AppearFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppearFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void changeVisibility(int newVisibility) {
        // During a fade-out the view still reads VISIBLE, so the hiding check lets a VISIBLE
        // request through.
        if (getVisibility() == newVisibility && !hiding) {
            return;
        }

        if (newVisibility == View.GONE || newVisibility == View.INVISIBLE) {
            if (getVisibility() == View.GONE || getVisibility() == View.INVISIBLE) {
                return;
            }
            hiding = true;
            animate().alpha(0).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    super.onAnimationEnd(animator);
                    // This is skipped once a show request has cleared the flag. INVISIBLE requests
                    // also end as GONE, and alpha goes back to 1.
                    if (hiding) {
                        hiding = false;
                        setVisibility(View.GONE);
                        setAlpha(1f);
                    }
                    animator.removeAllListeners();
                }
            }).start();
        } else if (newVisibility == View.VISIBLE) {
            if (getVisibility() == VISIBLE && !hiding) {
                return;
            }
            hiding = false;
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
