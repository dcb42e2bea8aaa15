/*
 * Draws a shrinking arc that counts down a given duration, redraws itself each frame until the
 * time runs out, and then calls a stop listener once. start stores the duration and listener and
 * resets the start time. The first draw after that records the clock, and each later draw works
 * out the elapsed angle from wall-clock time. The view is rotated by -90 degrees, so angle 0 sits
 * at the top.
 */
package com.selrevan.video.live.chat.module.live.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.selrevan.video.live.chat.R;

public class CountDownRing extends View {
    boolean clockwise;
    long countDownTime;
    Paint paint;
    long startTime;
    StopListener stopListener;
    int strokeWidth;

    public interface StopListener {
        void onStop();
    }

    public CountDownRing(Context context) {
        this(context, null);
    }

    public CountDownRing(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CountDownRing(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.CountDownRing, 0, 0);
        // Stroke width, color and direction come from the CountDownRing styleable at indices 2, 1
        // and 0. They default to dp_2, white and false.
        this.strokeWidth = obtainStyledAttributes.getLayoutDimension(2, getResources().getDimensionPixelSize(R.dimen.dp_2));
        int color = obtainStyledAttributes.getColor(1, getResources().getColor(R.color.white));
        this.clockwise = obtainStyledAttributes.getBoolean(0, false);
        obtainStyledAttributes.recycle();
        setRotation(-90.0f);
        Paint paint = new Paint();
        this.paint = paint;
        paint.setStyle(Paint.Style.STROKE);
        this.paint.setColor(color);
        this.paint.setStrokeWidth((float) this.strokeWidth);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (this.countDownTime > 0) {
            // A startTime of 0 means the countdown has not begun yet, so the time counts from the
            // first frame drawn after start, not from the start call.
            if (this.startTime == 0) {
                this.startTime = System.currentTimeMillis();
            }
            int width = getWidth();
            int height = getHeight();
            long currentTimeMillis = System.currentTimeMillis() - this.startTime;
            // Elapsed time maps onto degrees: for example, 2500 ms into a 10000 ms countdown gives
            // 90, which leaves a 270-degree arc to draw.
            int angle = (int) ((360 * currentTimeMillis) / this.countDownTime);
            // The rectangle is inset by half the stroke so the stroke stays inside the bounds. In
            // clockwise mode the arc's start moves forward by the angle; otherwise the start stays
            // at 0 and the far end pulls back.
            canvas.drawArc(new RectF(this.strokeWidth / 2, this.strokeWidth / 2, width - (this.strokeWidth / 2), height - (this.strokeWidth / 2)), this.clockwise ? (float) angle : 0.0f, (float) (360 - angle), false, this.paint);
            // While time remains, each draw invalidates again, so the redraws continue with no
            // timer.
            if (currentTimeMillis < this.countDownTime) {
                invalidate();
                return;
            }
            // The state is reset before the listener runs, so a start call made inside onStop
            // begins a fresh countdown and is not cleared.
            this.countDownTime = 0;
            this.startTime = 0;
            StopListener stopListener = this.stopListener;
            if (stopListener != null) {
                stopListener.onStop();
            }
        }
    }

    /**
     * A zero or negative duration draws nothing and never calls the listener. postInvalidate lets
     * this be called from a thread other than the UI thread.
     */
    public void start(long j, StopListener stopListener) {
        this.countDownTime = j;
        this.stopListener = stopListener;
        this.startTime = 0;
        postInvalidate();
    }
}
