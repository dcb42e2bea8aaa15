/*
 * Draws a faint translucent white background and, over it, a horizontally centred band whose
 * gradient fades to transparent at both edges. Once the view knows its size, an AnimatorSet loops
 * forever: the band widens from 1dp to the full width while its paint alpha rises from 0 to 255,
 * redrawing on each frame. Cancelling the set, on a resize or when the window goes GONE, resets
 * the band to zero alpha and minimum width. A visible window restarts the set if it is not
 * running.
 */
package com.selrevan.video.live.chat.random;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.selrevan.video.live.chat.utility.DensityUtils;

public class StretchingView extends View {
    private Paint backPaint;
    private Paint gradientPaint;
    private LinearGradient linearGradient;

    private RectF gradientRect;

    private AnimatorSet gradientAnimatorSet;

    /**
     * Cached in onSizeChanged; both are 0 until the first layout.
     */
    private int width, height;

    /**
     * The band's narrowest width, 1dp in pixels, set in onSizeChanged.
     */
    private int minGradientWidth;

    public StretchingView(Context context) {
        super(context);
        init();
    }

    public StretchingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StretchingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void createGradientAnimation() {
        gradientAnimatorSet = new AnimatorSet();
        // Alpha runs across the full paint range, 0 to 255.
        ValueAnimator animator = ValueAnimator.ofInt(0, 0xff);
        animator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            gradientPaint.setAlpha(value);
        });
        // -1 is ValueAnimator.INFINITE, so the alpha ramp repeats without end.
        animator.setRepeatCount(-1);
        animator.setRepeatMode(ValueAnimator.RESTART);

        // The width range is fixed when the animator is built, so a new set is needed whenever the
        // view's width changes.
        ValueAnimator animator2 = ValueAnimator.ofFloat(minGradientWidth, width);
        animator2.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            updateGradient(value);
            postInvalidate();
        });
        animator2.setRepeatCount(-1);
        animator2.setRepeatMode(ValueAnimator.RESTART);


        // Cancel resets the band so a stopped animation leaves nothing visible.
        gradientAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                gradientPaint.setAlpha(0);
                updateGradient(minGradientWidth);
                postInvalidate();

            }
        });

        gradientAnimatorSet.setInterpolator(new AccelerateInterpolator());
        // Duration and interpolator set on the set apply to both child animators, keeping width
        // and alpha in step.
        gradientAnimatorSet.setDuration(700);
        gradientAnimatorSet.setStartDelay(200);
        gradientAnimatorSet.playTogether(animator2, animator);
        gradientAnimatorSet.start();
    }

    private void init() {
        backPaint = new Paint();
        backPaint.setAntiAlias(true);
        backPaint.setColor(Color.parseColor("#1AFFFFFF"));
        backPaint.setStyle(Paint.Style.FILL);

        gradientPaint = new Paint();
        gradientPaint.setAntiAlias(true);
        gradientPaint.setColor(Color.WHITE);
        gradientPaint.setStyle(Paint.Style.FILL);
        // The band starts invisible until the animation raises alpha.
        gradientPaint.setAlpha(0);

        gradientRect = new RectF();
    }

    private void updateGradient(float radius) {
        // The band is centred: with width 300 and radius 60, left is 120 and right is 180.
        gradientRect.left = (width - radius) / 2;
        gradientRect.top = 0;
        gradientRect.right = (width + radius) / 2;
        gradientRect.bottom = height;

        // The shader spans the band's own bounds, so it is rebuilt on every update; the colours go
        // transparent, 75% white from 10% to 90% of the band, then transparent again.
        linearGradient = new LinearGradient(gradientRect.left, 0, gradientRect.right, height, new int[]{Color.parseColor("#00FFFFFF"), Color.parseColor("#BFFFFFFF"), Color.parseColor("#BFFFFFFF"), Color.parseColor("#00FFFFFF")}, new float[]{0, 0.1f, 0.9f, 1f}, Shader.TileMode.CLAMP);

        gradientPaint.setShader(linearGradient);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        canvas.drawRect(0, 0, width, height, backPaint);
        canvas.restore();

        canvas.save();
        // The paint's animated alpha scales the shader colours, so the band fades in as it widens.
        canvas.drawRect(gradientRect, gradientPaint);
        canvas.restore();

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = getWidth();
        height = getHeight();

        // Recomputed on every size change so the band starts at 1dp for the current density.
        minGradientWidth = DensityUtils.dp2px(getContext(), 1);
        updateGradient(minGradientWidth);

        // The old set's width range used the previous width, so it is cancelled, which triggers
        // the reset, before a new set is built.
        if (gradientAnimatorSet != null) {
            gradientAnimatorSet.cancel();
        }
        createGradientAnimation();
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);


        if (visibility == View.VISIBLE) {
            // isRunning guards against restarting a set that is already looping.
            if (gradientAnimatorSet != null && !gradientAnimatorSet.isRunning()) {
                gradientAnimatorSet.start();
            }

        } else if (visibility == View.GONE) {
            if (gradientAnimatorSet != null) {
                gradientAnimatorSet.cancel();
            }
        }
    }
}
