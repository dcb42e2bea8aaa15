/*
 * A LinearLayout with the same press feedback as BasicButtonLayout, reading the same styleable. A
 * down event scales the view toward MIN_SCALE or MAX_SCALE over 100 ms and tints the background
 * toward maskColor. An up or cancel returns it elastically to scale 1 over 500 ms and fades the
 * tint out. Every new set cancels the running one in prevAnim and starts from the present scale
 * and curColor. Only an ACTION_UP whose last point lies inside the view calls callOnClick, once
 * the release set has finished.
 */
package com.selrevan.video.live.chat.ui.widgets.animtebtn;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.ui.widgets.ElasticOutInterpolator;

public class BasicButtonLinearLayout extends LinearLayout implements View.OnTouchListener {

    /**
     * SCALE_MAX has ordinal 0 and SCALE_MIN ordinal 1; the constructor compares the stored
     * attribute against SCALE_MIN.ordinal(), so reordering these changes what XML values select.
     */
    public enum ScaleStyle {
        SCALE_MAX, SCALE_MIN
    }


    /**
     * Touch point of the most recent event; read after the release animation to decide whether it
     * counts as a click.
     */
    private float lastX;
    private float lastY;
    private ScaleStyle style = ScaleStyle.SCALE_MIN;
    private int maskColor;
    /**
     * MAX_SCALE is the press target under SCALE_MAX and also sizes the padding; MIN_SCALE is the
     * target under SCALE_MIN.
     */
    private float MAX_SCALE;
    private float MIN_SCALE;
    /**
     * Raised on press; lowered only when a click release set ends.
     */
    protected volatile boolean isInTouch = false;
    protected Animator prevAnim;

    public BasicButtonLinearLayout(@NonNull Context context) {
        this(context, null);
    }

    public BasicButtonLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BasicButtonLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BasicButtonLayout);
        // Missing index 2 yields 1, equal to SCALE_MIN's ordinal, so SCALE_MIN is the default and
        // every other value gives SCALE_MAX.
        setStyle(ta.getInt(2, 1) == ScaleStyle.SCALE_MIN.ordinal() ? ScaleStyle.SCALE_MIN : ScaleStyle.SCALE_MAX);

        MAX_SCALE = ta.getFloat(0, 1.1f);
        MIN_SCALE = ta.getFloat(1, 0.9f);
        ta.recycle();

        maskColor = getResources().getColor(2131100248);
        setOnTouchListener(this);
        // Runs later via post. The padding on each side equals half the extra size at MAX_SCALE:
        // height 50 with MAX_SCALE 1.1 gives (55 - 50) / 2 = 2 px after truncation. A zero size
        // yields no padding.
        post(() -> {
            int paddingHorizontal = (int) ((getWidth() * MAX_SCALE - getWidth()) / 2);
            int paddingVertical = (int) ((getHeight() * MAX_SCALE - getHeight()) / 2);
            setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        lastX = event.getX();
        lastY = event.getY();
        // Actions are compared exactly, and every event is consumed so the gesture keeps arriving
        // here.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startActionDownAnimation();
                break;
            case MotionEvent.ACTION_UP:
                startActionUpAnimation(true);
                // only the click release animation runs here
                break;
            case MotionEvent.ACTION_CANCEL:
                startActionUpAnimation(false);
                break;
            case MotionEvent.ACTION_MOVE:
                break;
        }
        return true;
    }

    /**
     * Called after a click release set ends, even when the point fell outside the bounds; empty
     * unless overridden.
     */
    public void onActionUpEnd() {
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        Drawable drawable = getBackground();
        if (drawable != null) {
            // Disabled views keep maskColor over the background; mutate() stops the filter from
            // spreading to other users of the same drawable state.
            drawable.mutate().setColorFilter(enabled ? Color.TRANSPARENT : maskColor, PorterDuff.Mode.SRC_ATOP);
        }
    }

    public void setStyle(ScaleStyle style) {
        this.style = style;
    }


    /**
     * Shared by both color animations so a new one begins from the tint currently shown.
     */
    private int curColor = Color.TRANSPARENT;

    /** The pressed-color step of the press animation (what startActionDownAnimation's color animator does). */
    public static void onDownColorUpdate(BasicButtonLinearLayout layout, ValueAnimator animation) {
        if (layout.style == ScaleStyle.SCALE_MAX) {
            return;
        }
        layout.curColor = (int) animation.getAnimatedValue();
        Drawable drawable = layout.getBackground();
        if (drawable != null) {
            drawable.mutate().setColorFilter(layout.curColor, PorterDuff.Mode.SRC_ATOP);
        }
    }

    public void startActionDownAnimation() {
        // Cancelling also delivers onAnimationEnd, so pressing again before a click release
        // finishes runs its click check immediately.
        if (prevAnim != null && prevAnim.isRunning()) {
            prevAnim.cancel();
        }
        isInTouch = true;

        Animator scaleXAnim = ObjectAnimator.ofFloat(this, "scaleX", getScaleX(), style == (ScaleStyle.SCALE_MIN) ? MIN_SCALE : MAX_SCALE);
        scaleXAnim.setInterpolator(new SmoothInterpolator());


        Animator scaleYAnim = ObjectAnimator.ofFloat(this, "scaleY", getScaleY(), style == (ScaleStyle.SCALE_MIN) ? MIN_SCALE : MAX_SCALE);
        scaleYAnim.setInterpolator(new SmoothInterpolator());

        // Gets its 100 ms from the set's setDuration. Under SCALE_MAX, the listener skips every
        // update and the background stays untinted.
        ValueAnimator bgColorAnim = ArgbAnimator.ofArgb(curColor, maskColor);
        bgColorAnim.addUpdateListener(animation -> onDownColorUpdate(this, animation));

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleXAnim, scaleYAnim, bgColorAnim);
        animatorSet.setDuration(100);
        animatorSet.start();
        prevAnim = animatorSet;
    }

    public void startActionUpAnimation(boolean isClick) {
        if (prevAnim != null && prevAnim.isRunning()) {
            prevAnim.cancel();
        }
        Animator scaleXAnim = ObjectAnimator.ofFloat(this, "scaleX", getScaleX(), 1.0f);
        scaleXAnim.setInterpolator(new ElasticOutInterpolator(0.2f));
        Animator scaleYAnim = ObjectAnimator.ofFloat(this, "scaleY", getScaleY(), 1.0f);
        scaleYAnim.setInterpolator(new ElasticOutInterpolator(0.2f));

        // This listener, unlike the press one, writes curColor under both styles.
        ValueAnimator bgColorAnim = ArgbAnimator.ofArgb(curColor, Color.TRANSPARENT);
        bgColorAnim.addUpdateListener(animation -> {
            curColor = (int) animation.getAnimatedValue();
            Drawable drawable = getBackground();
            if (drawable != null) {
                drawable.mutate().setColorFilter(curColor, PorterDuff.Mode.SRC_ATOP);
            }
        });

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleXAnim, scaleYAnim, bgColorAnim);
        animatorSet.setDuration(500);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // After ACTION_CANCEL nothing else runs, and isInTouch remains true.
                if (!isClick) {
                    return;
                }
                // The bounds are inclusive: with height 50, y = 50 clicks and y = 51 does not.
                if (lastX >= 0 && lastX <= getWidth() && lastY >= 0 && lastY <= getHeight()) {
                    callOnClick();
                }
                isInTouch = false;
                onActionUpEnd();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
        prevAnim = animatorSet;

    }
}
