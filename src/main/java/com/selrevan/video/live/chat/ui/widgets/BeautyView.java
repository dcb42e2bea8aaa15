/*
 * Draws a horizontal scale of evenly spaced, labelled stops with a draggable gradient circle that
 * marks the selected stop, and tells a listener when the selection changes. init reads the styled
 * attributes and builds three paints. onSizeChanged then works out the cell width and the scale
 * origin from the view size and the label count, places the circle and rebuilds the scale path, so
 * drawing and touch handling rely on it having run. onTouchEvent moves the circle while it is
 * dragged. On release it passes a target stop to scrollCircleToIndex, which animates the circle
 * there and updates selectedGraduatedIndex.
 */
package com.selrevan.video.live.chat.ui.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

import com.selrevan.video.live.chat.R;

import androidx.core.graphics.ColorUtils;

public class BeautyView extends View {

    /**
     * Origin of the scale: the x of the first stop and the y of the top edge of the notches, both
     * set in onSizeChanged.
     */
    private int graduatedStartX = 0;
    private int graduatedStartY = 0;
    private int circleRadius;
    private int textSize;
    private int circleSelectedColor;
    private int circleGradientColor;
    private int graduatedColor;
    private int textUnselectedColor;
    private int textSelectedColor;
    private int graduatedStrokeWidth;
    private int graduatedHeight;
    private int gradientSpace;
    /**
     * Labels, one per stop; their count decides how many cells the view width is split into.
     */
    private CharSequence[] graduatedDes;

    private Paint graduatedPaint;
    private Paint circlePaint;
    private Paint textPaint;

    private Path graduatedPath;
    /**
     * Circle centre; circleY stays at the bottom of the notches while circleX follows drags and
     * animations.
     */
    private float circleX, circleY;
    private float textHeight;
    /**
     * Width of one cell: the view width divided by the number of labels.
     */
    private int singleGraduatedWidth;

    private int width;
    private int height;
    /**
     * True when the current gesture began inside the circle's hit box.
     */
    private boolean isCircleTouch = false;
    private int touchSlop;
    /**
     * Last pointer position; during a drag it is reset after each move so that moves apply as
     * increments.
     */
    private int startX;
    private int startY;
    /**
     * Set once horizontal movement reaches touchSlop; this is what separates a tap from a drag.
     */
    private boolean isMove;


    /**
     * Stop whose label is drawn in textSelectedColor; scrollCircleToIndex updates it before its
     * animation finishes.
     */
    private int selectedGraduatedIndex;
    private OnGraduatedChangedListener graduatedChangedListener;
    /**
     * Kept so that a new scroll can cancel one that is still running.
     */
    private ValueAnimator scrollAnimator;
    private DecelerateInterpolator decelerateInterpolator;


    public BeautyView(Context context) {
        super(context);
        init(null, 0);
    }

    public BeautyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public BeautyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    private void init(AttributeSet attrs, int defStyleAttr) {
        // The array is recycled in finally so it is released even if one of the reads throws.
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.BeautyView);
        try {
            circleRadius = array.getDimensionPixelOffset(1, 30);
            textSize = array.getDimensionPixelOffset(11, 30);
            circleSelectedColor = array.getColor(2, Color.GRAY);
            circleGradientColor = array.getColor(4, Color.WHITE);
            graduatedColor = array.getColor(5, Color.BLACK);
            textUnselectedColor = array.getColor(12, Color.BLACK);
            textSelectedColor = array.getColor(10, Color.BLACK);
            graduatedStrokeWidth = array.getDimensionPixelOffset(7, 4);
            graduatedHeight = array.getDimensionPixelOffset(6, 20);
            gradientSpace = array.getDimensionPixelOffset(3, 4);
            graduatedDes = array.getTextArray(8);

        } finally {
            array.recycle();
        }
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        graduatedPaint = new Paint();
        graduatedPaint.setAntiAlias(true);
        graduatedPaint.setColor(graduatedColor);
        graduatedPaint.setStrokeWidth(graduatedStrokeWidth);
        graduatedPaint.setStyle(Paint.Style.STROKE);
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(circleSelectedColor);
        circlePaint.setStyle(Paint.Style.FILL);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textUnselectedColor);
        textPaint.setTextSize(textSize);
        textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        // Measured only once, because the text paint's size does not change after init.
        textHeight = measureTextHeight(textPaint);

        graduatedPath = new Path();
        selectedGraduatedIndex = 0;
        decelerateInterpolator = new DecelerateInterpolator();
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The order matters: the scale first, then the circle over it, then the labels on top.
        drawGraduate(canvas);
        drawCircle(canvas);
        drawText(canvas);
    }

    private void drawCircle(Canvas canvas) {
        canvas.save();
        circlePaint.setColor(circleSelectedColor);
        // A new gradient is built on every frame because it is centred on the moving circle; it
        // fades from circleSelectedColor at the centre to circleGradientColor at the rim.
        circlePaint.setShader(new RadialGradient(circleX, circleY, circleRadius,
                new int[]{circleSelectedColor, circleGradientColor}, new float[]{0, 1.f}, Shader.TileMode.CLAMP));
        canvas.drawCircle(circleX, circleY, circleRadius, circlePaint);
        // The shader is cleared so the second circle is a flat, half-transparent colour; it is
        // gradientSpace wider and is drawn over the first, which gives a soft halo.
        circlePaint.setShader(null);
        circlePaint.setColor(alphaColor(circleGradientColor, 127));
        canvas.drawCircle(circleX, circleY, circleRadius + gradientSpace, circlePaint);
        canvas.restore();
    }

    private void drawGraduate(Canvas canvas) {
        canvas.save();
        canvas.drawPath(graduatedPath, graduatedPaint);
        canvas.restore();
    }

    private void drawText(Canvas canvas) {
        canvas.save();
        for (int index = 0; index < graduatedDes.length; index++) {
            float textWidth = measureTextWidth(graduatedDes[index], textPaint);
            // Each label is centred under its stop and drawn below both the notches and the
            // circle's lower edge; the colour is set per label, so the paint keeps whichever
            // colour the last label used.
            textPaint.setColor(index == selectedGraduatedIndex ? textSelectedColor : textUnselectedColor);
            canvas.drawText(graduatedDes[index].toString(), graduatedStartX + index * singleGraduatedWidth - textWidth / 2,
                    graduatedStartY + graduatedHeight + textHeight + circleRadius, textPaint);
        }
        canvas.restore();
    }




    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = getWidth();
        height = getHeight();
        // For a 1000 px view with 5 labels, cells are 200 px wide and the first stop is at x 100,
        // so the stops sit at 100, 300, 500, 700 and 900.
        singleGraduatedWidth = width / graduatedDes.length;
        graduatedStartX = singleGraduatedWidth/2;
        // Centres the scale, circle and text vertically: with height 200, radius 30 and textHeight
        // 40 this gives (200 - 45 - 40) / 2 = 57, where the radius term uses integer arithmetic.
        graduatedStartY = (int) (height - (circleRadius * 3/2) - textHeight)/2;
        updateCircleLocation();
        updateGraduatedPath();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                startX = (int) event.getX();
                startY = (int) event.getY();
                isMove = false;
                isCircleTouch = isCircleTouch(startX, startY);
                break;
            case MotionEvent.ACTION_MOVE:
                int moveX = (int) (event.getX() - startX);
                int moveY = (int) (event.getY() - startY);
                // When the slop is first crossed, the distance covered so far is dropped (moveX =
                // 0) so the circle does not jump by the slop amount.
                if (!isMove && Math.abs(moveX) >= touchSlop) {
                    isMove = true;
                    moveX = 0;
                }
                if (isMove) {
                    if (isCircleTouch && moveX != 0) {
                        updateCircleSize(moveX, 0);
                    }
                    // Reset after every move during a drag so the next delta is measured from
                    // here; without it, the full offset would be added again on each event.
                    startX = (int) event.getX();
                    startY = (int) event.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
                int index;
                // A tap selects the touched cell; a drag of the circle snaps it to the nearest cell
                if (!isMove && !isCircleTouch) {
                    index = getIndex((int) event.getX(), (int) event.getY());
                    scrollCircleToIndex(index);
                } else if (isMove && isCircleTouch) {
                    index = getIndex((int) circleX, (int) circleY);
                    scrollCircleToIndex(index);
                }
                isMove = false;
                isCircleTouch = false;
                break;
            default:
                break;
        }
        // Every event is consumed, so the view keeps receiving the gesture through ACTION_UP.
        return true;
    }


    /**
     * The hit box is a square reaching two radii on each side of the centre, which is larger than
     * the drawn circle.
     */
    private boolean isCircleTouch(int x, int y) {
        return Math.abs(x - circleX) <= circleRadius*2
                && Math.abs(y - circleY) <= circleRadius*2;
    }

    // Index of the graduation cell that contains x
    private int getIndex(int x, int y) {
        // Dividing x by the cell width picks the cell, and min keeps a touch at the right edge on
        // the last stop: with 200 px cells and 5 labels, x 450 gives 2 and x 1000 gives 4.
        return Math.min(x / singleGraduatedWidth, graduatedDes.length - 1);
    }


    /**
     * Puts the circle on the selected stop at the bottom of the notches; onSizeChanged calls this,
     * so a resize realigns the circle.
     */
    private void updateCircleLocation() {
        circleX = graduatedStartX + selectedGraduatedIndex * singleGraduatedWidth;
        circleY = graduatedStartY + graduatedHeight;
        postInvalidate();
    }

    private void updateCircleLocation(float x, float y) {
        circleX = x;
        circleY = y;
        postInvalidate();
    }

    /**
     * Moves the circle by a drag delta, clamped between the first and last stop: with stops from
     * 100 to 900, a circle at 880 moved by 50 ends at 900.
     */
    private void updateCircleSize(int addX, int addY) {
        circleX += addX;
        circleY += addY;
        if (circleX < graduatedStartX) {
            circleX = graduatedStartX;
        } else if (circleX > graduatedStartX + (graduatedDes.length - 1) * singleGraduatedWidth) {
            circleX = graduatedStartX + (graduatedDes.length - 1) * singleGraduatedWidth;
        }
        postInvalidate();
    }

    /**
     * Builds the scale as a square-wave outline. From the origin, each step goes down
     * graduatedHeight, right one cell, and back up, so n labels give n - 1 notches from the first
     * stop to the last.
     */
    private void updateGraduatedPath() {
        graduatedPath.reset();
        graduatedPath.moveTo(graduatedStartX, graduatedStartY);
        for (int index = 0; index < graduatedDes.length - 1; index++) {
            lineTo(graduatedPath, graduatedStartX + index * singleGraduatedWidth, graduatedStartY);
        }
    }

    private void scrollCircleToIndex(final int selectIndex) {
        // A running scroll is cancelled so that two animators never write circleX at the same
        // time.
        if (scrollAnimator != null && scrollAnimator.isRunning()) {
            scrollAnimator.cancel();
        }
        // Animates from wherever the circle is now, so a snap after a drag starts from the dragged
        // position.
        scrollAnimator = ValueAnimator.ofFloat(circleX, graduatedStartX + selectIndex * singleGraduatedWidth);
        scrollAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                updateCircleLocation(value, circleY);
            }
        });
        scrollAnimator.setInterpolator(decelerateInterpolator);
        scrollAnimator.setDuration(200);
        scrollAnimator.start();

        // The listener fires as the animation starts, and only when the stop actually changes; the
        // index is stored right after, so the label colour switches at once.
        if (graduatedChangedListener != null && selectedGraduatedIndex != selectIndex) {
            graduatedChangedListener.graduatedIndexChanged(selectIndex);
        }
        selectedGraduatedIndex = selectIndex;
    }

    private float measureTextHeight(Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Height from the top of the tallest glyph down to the descent, rounded up, plus 2 px of
        // spacing.
        return (float) (Math.ceil(fontMetrics.descent - fontMetrics.top) + 2);
    }

    private float measureTextWidth(CharSequence text, Paint paint) {
        return paint.measureText(text.toString());
    }

    /**
     * Appends one notch starting at endX, endY: down, across one cell, then up.
     */
    private void lineTo(Path path, int endX, int endY) {
        path.lineTo(endX, endY + graduatedHeight);
        path.lineTo(endX + singleGraduatedWidth, endY + graduatedHeight);
        path.lineTo(endX + singleGraduatedWidth, endY);
    }

    private int alphaColor(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }

    public interface OnGraduatedChangedListener {
        void graduatedIndexChanged(int index);
    }

    public void setGraduatedChangedListener(OnGraduatedChangedListener graduatedChangedListener) {
        this.graduatedChangedListener = graduatedChangedListener;
    }

    /**
     * Only stores the index: nothing is redrawn or moved, and the listener is not called. The
     * circle moves to this stop the next time onSizeChanged runs updateCircleLocation.
     */
    public void setSelectedGraduatedIndex(int selectedGraduatedIndex) {
        this.selectedGraduatedIndex = selectedGraduatedIndex;
    }
}
