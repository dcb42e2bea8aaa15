/*
 * Fades a Lottie view in or out and ties playback to the fade. The Lottie animation is cancelled
 * as the fade-out starts and played once the fade-in ends. There is no separate check for an
 * already hidden view, so a GONE request on an INVISIBLE view still runs a fade-out.
 */
package com.selrevan.video.live.chat.ui.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public class AppearLottieAnimationView extends LottieAnimationView {
    public AppearLottieAnimationView(Context context) {
        super(context);
    }

    public AppearLottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppearLottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void changeVisibility(int newVisibility) {
        if (getVisibility() == newVisibility) {
            return;
        }

        if (newVisibility == View.GONE || newVisibility == View.INVISIBLE) {
            animate().alpha(0).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    super.onAnimationEnd(animator);
                    // Every hide request ends as GONE, with alpha reset to 1 for any later direct
                    // visibility change.
                    setVisibility(View.GONE);
                    setAlpha(1f);
                    animator.removeAllListeners();
                }

                @Override
                public void onAnimationStart(Animator animator) {
                    super.onAnimationStart(animator);
                    cancelAnimation();
                }
            }).start();
        } else if (newVisibility == View.VISIBLE) {
            // This is reached only when the view is GONE or INVISIBLE, because a VISIBLE view
            // returns at the equality check.
            setAlpha(0f);
            animate().alpha(1).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    super.onAnimationEnd(animator);
                    // Playback begins only after the view is fully opaque.
                    playAnimation();
                }

                @Override
                public void onAnimationStart(Animator animator) {
                    super.onAnimationStart(animator);
                    setVisibility(View.VISIBLE);
                }
            }).start();
        }
    }
}
