/*
 * Draws a horizontal bar that shrinks evenly from both ends over a set duration, redrawing itself
 * each frame while running. start records the start time and triggers drawing, and stop freezes
 * the elapsed time. When the duration passes, the listener is told and the redraw loop ends.
 */
package com.selrevan.video.live.chat.ui.widgets;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.selrevan.video.live.chat.utility.DpUtils;

public class CountDownLineView extends View {
    Bitmap mBitmap;
    Paint mPaint = null;
    int lineHeight = DpUtils.dpToPx(2.0F);
    long startTime = 0;
    long curTime = 0;
    /**
     * The default duration is 12 seconds. setDuration should be called before start, and the
     * duration must not be zero because onDraw divides by it.
     */
    long duration = 1000 * 12;
    boolean isStop = false;
    Rect sourceRect = new Rect();
    Rect targetRect = new Rect();

    public CountDownLineView(Context context) {
        this(context, null);
    }

    public CountDownLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint();
        mPaint.setColor(Color.parseColor("#4DFFFFFF"));
    }

    public void start() {
        isStop = false;
        startTime = System.currentTimeMillis();
        postInvalidate();
    }

    public void stop() {
        isStop = true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (!isStop) {
            curTime = System.currentTimeMillis();
        }
        // While startTime is zero the elapsed time is zero, so an idle view draws the full-width
        // bar.
        long p = startTime == 0 ? 0 : curTime - startTime;
        if (p >= duration) {
            startTime = 0;
            if (listener != null) {
                listener.onAnimationEnd(null);
            }
        }
        // The line shrinks from both ends towards the centre as time passes
        int left = (int) ((duration - p) * getWidth() / duration);
        // Example: with width 600, duration 12000 and 3000 ms elapsed, left = 9000 * 600 / 12000 =
        // 450 and padding is 75, so the bar spans 75 to 525.
        int padding = (getWidth() - left) / 2;
        if (mBitmap == null) {
            canvas.drawRect(padding, (getHeight() - lineHeight) / 2, left + padding, (getHeight() - lineHeight) / 2 + lineHeight, mPaint);
        } else {
            targetRect.left = padding;
            targetRect.top = 0;
            targetRect.right = padding + left;
            targetRect.bottom = getHeight();
            canvas.drawBitmap(mBitmap, sourceRect, targetRect, null);
        }
        // Reaching the duration resets startTime to zero, which ends this redraw loop. After stop
        // the loop keeps redrawing the frozen length.
        if (startTime > 0) {
            invalidate();
        }
    }

    public CountDownLineView setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    private Animator.AnimatorListener listener;

    public CountDownLineView setListener(Animator.AnimatorListener listener) {
        this.listener = listener;
        return this;
    }

    public void showRed() {
        mPaint.setColor(Color.parseColor("#F54A6F"));
    }
}
