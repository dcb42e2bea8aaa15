/*
 * Floating image button that the user drags around the screen. On release it snaps to the nearer
 * side edge, and while dragging it stays clear of the status bar and a configurable bottom margin.
 * A press released within 500 ms and under 50 px of travel counts as a click. startBreathingLight
 * pulses a mask drawable over the image: one animator drives the mask alpha, while a second,
 * looping animator only forces repaints and is paused between pulses. Every position change is
 * reported to an optional TranslationListener.
 */
package com.selrevan.video.live.chat.module.activities.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.utility.UIHelper;

import androidx.core.content.res.ResourcesCompat;

public class ChatEntryView extends AppCompatImageView {

    /**
     * Used only as a per-frame tick that calls postInvalidate. Its 0–600 values are ignored.
     */
    private ValueAnimator invalidateAnimator;
    /**
     * Drives maskAlpha from 0 to 255 and back to 0. Each startBreathingLight call creates a new
     * one.
     */
    private ValueAnimator valueAnimatorAlpha;

    private Drawable maskDrawable;

    private Rect broomRect;
    /**
     * Current mask opacity, 0–255. At 0 the mask is not drawn.
     */
    private int maskAlpha = 0;
    /**
     * Pixels kept free at the bottom of the screen when clamping a drag.
     */
    private int bottomMargin = 0;
    /**
     * When true, drags subtract the status bar height from the Y position.
     */
    private boolean fitSystemWindow = false;
    /**
     * Read once per view from the application instance. It serves both as the top clamp and as the
     * fitSystemWindow offset.
     */
    int statusBarHeight = UIHelper.getStatusBarHeight(MiApp.instance);

    /**
     * Press time, the finger's offset inside the view and its raw screen position, all captured at
     * ACTION_DOWN for drag and click detection.
     */
    long mClickTime;
    float mInnerX;
    float mInnerY;
    float mRawX;
    float mRawY;
    private TranslationListener listener = null;

    public ChatEntryView(Context context) {
        this(context, null);
    }

    // Entry points used by the shared animator update listeners.
    public static void dispatchInvalidate(ChatEntryView view, ValueAnimator animation) {
        view.invalidateView(animation);
    }

    public static void dispatchBreathAlpha(ChatEntryView view, ValueAnimator animation) {
        view.applyBreathAlpha(animation);
    }

    public ChatEntryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatEntryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setFitSystemWindow(boolean fitSystemWindow) {
        this.fitSystemWindow = fitSystemWindow;
    }

    public void setBottoMovemMargin(int bm) {
        this.bottomMargin = bm;
    }

    public void setTranslationListener(TranslationListener listener) {
        this.listener = listener;
    }

    private void init() {

        // Once started, it repeats every 10 s forever. Its listener, kind 0, routes each frame to
        // invalidateView.
        invalidateAnimator = ValueAnimator.ofInt(0, 600);
        invalidateAnimator.addUpdateListener(new DispatchUpdateListener(this, 0));
        invalidateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        invalidateAnimator.setRepeatMode(ValueAnimator.RESTART);
        invalidateAnimator.setDuration(10000L);

        initMask();
    }

    /**
     * The animated value is unused. The tick only schedules a redraw so that maskAlpha changes
     * become visible.
     */
    private void invalidateView(ValueAnimator animation) {
        postInvalidate();
    }

    private void initMask() {
        Resources res = getResources();
        Resources.Theme theme = getContext().getTheme();
        maskDrawable = ResourcesCompat.getDrawable(res, R.drawable.auto_reply_shap, theme);
        // The mask's bounds are set later, in onSizeChanged.
        broomRect = new Rect();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        maskDrawable = null;
        if (invalidateAnimator != null) {
            invalidateAnimator.cancel();
            invalidateAnimator.removeAllListeners();
            invalidateAnimator.removeAllUpdateListeners();
        }
        if (valueAnimatorAlpha != null) {
            valueAnimatorAlpha.cancel();
            valueAnimatorAlpha.removeAllListeners();
            valueAnimatorAlpha.removeAllUpdateListeners();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawMask(canvas);
    }

    private void drawMask(Canvas canvas) {
        // Nothing is drawn while the breath is at zero or has not started.
        if (maskAlpha <= 0) {
            return;
        }

        canvas.save();
        if (null != maskDrawable) {
            maskDrawable.setAlpha(maskAlpha);
            maskDrawable.draw(canvas);
        }
        canvas.restore();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        broomRect.left = 0;
        broomRect.top = 0;
        broomRect.right = w;
        broomRect.bottom = h;
        if (null != maskDrawable) {
            maskDrawable.setBounds(broomRect);
        }
    }

    private void applyBreathAlpha(ValueAnimator animation) {
        // Only stores the value. The repaint comes from the invalidateAnimator ticks running
        // alongside.
        maskAlpha = (int) animation.getAnimatedValue();
    }

    /**
     * Snaps to the edge nearest the view's centre. For example, a screen width of 1080 and a view
     * width of 200 give a threshold of 540 - 100 = 440. An x of 300 then returns 0, and an x of
     * 600 returns 1080 - 200 = 880.
     */
    private float getAutoX(float mX) {
        int width = UIHelper.getScreenWidth(getContext()) / 2;
        int viewWidth = getWidth() / 2;
        if (mX < (width - viewWidth)) {
            return 0;
        } else {
            return UIHelper.getScreenWidth(getContext()) - getWidth();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mInnerX = event.getX();
                mInnerY = event.getY();
                mClickTime = System.currentTimeMillis();
                mRawX = event.getRawX();
                mRawY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Subtracting the press offset keeps the same point of the view under the finger.
                int mX = (int) (event.getRawX() - mInnerX);
                int mY = (int) (event.getRawY() - mInnerY - (fitSystemWindow ? statusBarHeight : 0));
                // Clamps Y between the status bar height and the screen height minus the view
                // height and bottomMargin. For example, a 2000 px screen, a 150 px view and a 100
                // px margin give a maximum of 1750. The context must be an Activity, or this cast
                // fails.
                int maxY =
                        UIHelper.getScreenHeightWithStatusBar((Activity) getContext()) - getHeight() - bottomMargin;
                if (mY < statusBarHeight) {
                    mY = statusBarHeight;
                } else if (mY > maxY) {
                    mY = maxY;
                }
                // setX and setY each notify the listener, so one move reports twice.
                setX(mX);
                setY(mY);
                break;
            case MotionEvent.ACTION_UP:
                // A release counts as a click only if it comes within 500 ms and the finger moved
                // under 50 px on each axis.
                if ((System.currentTimeMillis() - mClickTime < 500)
                        && (Math.abs(event.getRawX() - mRawX) < 50f)
                        && (Math.abs(event.getRawY() - mRawY) < 50f)) {
                    performClick();
                }

                // Every release, whether a click or a drag, snaps horizontally to a side edge. Y
                // stays where it was dragged.
                setX(getAutoX(getX()));
                break;
        }
        // Consumes every event so the view keeps receiving the whole gesture.
        return true;
    }

    public void startBreathingLight() {
        // ofInt(0, 255, 0) makes each 2 s run fade in and out. A repeat count of 4 gives five
        // runs, 10 s of breathing, before onAnimationEnd.
        valueAnimatorAlpha = ValueAnimator.ofInt(0, 255, 0);
        valueAnimatorAlpha.addUpdateListener(new TaggedUpdateListener(this, 0));
        valueAnimatorAlpha.setDuration(2000L);
        valueAnimatorAlpha.setRepeatMode(ValueAnimator.RESTART);
        valueAnimatorAlpha.setRepeatCount(4);
        valueAnimatorAlpha.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Repaint ticks resume when a cycle of pulses begins.
                invalidateAnimator.resume();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                // ValueAnimator.cancel() is followed by onAnimationEnd. Removing the listeners
                // here keeps that end callback from pausing and restarting the breath.
                animation.removeAllListeners();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Between cycles the repaint ticks stop, and the next cycle starts after a 5 s
                // delay, looping until the animator is cancelled.
                invalidateAnimator.pause();
                valueAnimatorAlpha.setStartDelay(5000L);
                valueAnimatorAlpha.start();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
            }
        });
        valueAnimatorAlpha.start();
        // On the very first cycle, the resume in onAnimationStart finds this animator not yet
        // started, so it is started here.
        invalidateAnimator.start();
    }

    /**
     * These overrides route every position change, whether from a drag or a snap, to the listener
     * with the resulting coordinates.
     */
    @Override
    public void setX(float x) {
        super.setX(x);
        if (listener != null) listener.onTranslated(getX(), getY());
    }

    @Override
    public void setY(float y) {
        super.setY(y);
        if (listener != null) listener.onTranslated(getX(), getY());
    }

    /**
     * Receives the view's X and Y after each setX or setY.
     */
    public interface TranslationListener {
        void onTranslated(float x, float y);
    }
}
