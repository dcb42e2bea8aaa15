/*
 * Draws a two-state toggle icon from three stacked bitmaps: a circle that rotates about the view
 * centre in a flat tint, a translate image that fades out by alpha, and a ticker shown through a
 * rectangular mask. onChecked records the requested state, but nothing is applied until
 * onSizeChanged has supplied the geometry, and it then applies that state without animation. A
 * state change cancels any running animator and starts a 400 ms ValueAnimator from progress
 * towards 1 or 0. Each update rewrites the shared drawing fields (tint filter, translate alpha,
 * mask right edge and rotation) and requests a redraw. The end listener then snaps every field to
 * the resting values of the new state.
 */
package com.selrevan.video.live.chat.ui.widgets.translate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.ui.widgets.animtebtn.ArgbEvaluator2;
import com.selrevan.video.live.chat.utility.DensityUtils;

/**
 * 状态按钮
 */

public class TranslateSwitchView extends View {
    /**
     * Animation length in milliseconds for both directions.
     */
    private final int SWITCH_DURATION = 400;
    private Paint transitionPaint;
    private Bitmap tickerBitmap;
    private Rect tickerBitmapRect;
    private Bitmap circleBitmap;
    private Rect circleBitmapRect;
    private Bitmap translateBitmap;
    private Rect translateBitmapRect;
    private int width;
    private int height = 0;
    private int centerX;
    private int centerY;

    private RectF drawCircleRectF;
    private RectF drawContentRectF;
    /**
     * Mask for the ticker; animation moves only its right edge, so top and bottom come from the
     * last setActivate, setDeactivate or onSizeChanged.
     */
    private RectF xfermodeRectF;
    /**
     * Circle rotation in degrees; 0 at rest, and either animation runs it from 0 towards -180.
     */
    private float circleRotateAngle = 0;
    private PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    /**
     * 0 makes drawTranslate skip the translate bitmap; 255 is its resting value while deactivated.
     */
    private int translateOffAlpha = 0;
    private ValueAnimator switchAnimator;
    private boolean active = false;
    /**
     * Until onSizeChanged runs, width and centres are 0, so onChecked only stores the state.
     */
    private boolean isSizeChanged = false;

    public TranslateSwitchView(Context context) {
        super(context);
        init();
    }

    public TranslateSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TranslateSwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Resting state, 1 active and 0 deactivated; only setActivate and setDeactivate write it, and
     * each animator starts from it.
     */
    private volatile float progress = 0;
    private int xferPadding = DensityUtils.dp(1);
    private int deactivateColor = Color.parseColor("#FF999999");
    private final int activeColor = Color.parseColor("#FF03D95C");
    /**
     * cm is reused: each tint change loads new values into it and wraps it in a fresh filter,
     * which drawArrowCircle reads through filter.
     */
    private final ColorMatrix cm = new ColorMatrix();
    private ColorMatrixColorFilter cmf = new ColorMatrixColorFilter(cm);
    private ColorFilter filter = cmf;

    /**
     * 取消动画
     */
    private void cancelAnim() {
        // Listeners are removed before cancel because ValueAnimator.cancel also calls
        // onAnimationEnd, which would otherwise snap the view to the old target state.
        if (null != switchAnimator && switchAnimator.isRunning()) {
            switchAnimator.removeAllUpdateListeners();
            switchAnimator.removeAllListeners();
            switchAnimator.cancel();
        }
    }

    /**
     * 画旋转图标
     */
    private void drawArrowCircle(Canvas canvas) {
        canvas.save();
        // drawCircleRectF is centred on the origin, so after this translate the rotation turns the
        // circle about the view centre.
        canvas.translate(centerX, centerY);
        canvas.rotate(circleRotateAngle);
        // The tint is set only for the circle and cleared afterwards, because the same paint draws
        // the other two layers untinted.
        transitionPaint.setColorFilter(filter);
        canvas.drawBitmap(circleBitmap, circleBitmapRect, drawCircleRectF, transitionPaint);
        transitionPaint.setColorFilter(null);
        canvas.restore();
    }

    /**
     * 画方框
     */
    private void drawTicker(Canvas canvas) {
        canvas.save();
        // Offscreen layer, so SRC_IN combines the ticker only with the mask rectangle and not with
        // the circle and translate already drawn.
        int sc = canvas.saveLayer(0, 0, getWidth(), getHeight(), transitionPaint);
        // Draws the mask in the paint's opaque colour; SRC_IN then keeps ticker pixels only inside
        // it, so a growing right edge reveals the ticker from left to right.
        canvas.drawRect(xfermodeRectF, transitionPaint);
        transitionPaint.setXfermode(xfermode);
        canvas.drawBitmap(tickerBitmap, tickerBitmapRect, drawContentRectF, transitionPaint);
        transitionPaint.setXfermode(null);
        canvas.restoreToCount(sc);
        canvas.restore();
    }

    /**
     * 画translate
     */
    private void drawTranslate(Canvas canvas) {
        if (translateOffAlpha == 0) {
            return;
        }
        // The paint is shared, so alpha goes back to 255 afterwards; a lower alpha would also
        // weaken the ticker mask.
        transitionPaint.setAlpha(translateOffAlpha);
        canvas.drawBitmap(translateBitmap, translateBitmapRect, drawContentRectF, transitionPaint);
        transitionPaint.setAlpha(255);
    }

    private void init() {
        initBitmap();
        initPaint();
        // initParam gives xfermodeRectF an empty rect so drawing has a mask before onSizeChanged
        // supplies the real one.
        initParam();
    }

    private void initBitmap() {
        tickerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_changer_ticker);
        tickerBitmapRect = new Rect(0, 0, tickerBitmap.getWidth(), tickerBitmap.getHeight());
        circleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_changer_circle);
        circleBitmapRect = new Rect(0, 0, circleBitmap.getWidth(), circleBitmap.getHeight());
        translateBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_changer_translate);
        translateBitmapRect = new Rect(0, 0, translateBitmap.getWidth(), translateBitmap.getHeight());
    }

    private void initPaint() {
        transitionPaint = new Paint();
        // The opaque colour makes the mask fully opaque; its hue never shows, because SRC_IN keeps
        // the ticker's own colours.
        transitionPaint.setColor(0xFF00FF00);
        transitionPaint.setAntiAlias(true);
    }

    private void initParam() {
        circleRotateAngle = 0;
        xfermodeRectF = new RectF(0, 0, 0, 0);
    }

    private void applyActivateUpdate(ArgbEvaluator2 evaluator, int targetColor, float startX, float endX, float sweepAngle, ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        // Colour goes from targetColor, taken from progress in onActivate, to activeColor as value
        // rises.
        int col = (int) evaluator.evaluate(value, targetColor, activeColor);
        float[] m = tintMatrix(col);
        cm.set(m);
        cmf = new ColorMatrixColorFilter(cm);
        filter = cmf;
        // Example: value 0.5 gives (1 - 0.7) * 255 = 76, and from about 0.714 on the result is
        // negative and clamped to 0, so the translate image is gone well before the end.
        int alpha = (int) ((1.0f - value * 1.4f) * 255);
        translateOffAlpha = Math.max(alpha, 0);
        // With startX 12 and endX 88, value 0.5 puts the mask's right edge at 12 + 76 * 0.5 = 50.
        xfermodeRectF.right = lerp(endX, startX, value, startX);
        // With sweepAngle 0, value 0.5 gives -(180 * 0.5) % 360 = -90 and value 1 gives -180.
        circleRotateAngle = -((sweepAngle + 180) * value) % 360;
        postInvalidate();
    }

    private void applyDeactivateUpdate(ArgbEvaluator2 evaluator, int targetColor, float startX, float endX, float sweepAngle, ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        // Here value falls towards 0, so the colour moves to deactivateColor.
        int col = (int) evaluator.evaluate(value, deactivateColor, targetColor);
        float[] m = tintMatrix(col);
        cm.set(m);
        cmf = new ColorMatrixColorFilter(cm);
        filter = cmf;
        int alpha = (int) ((1.0f - value * 1.4f) * 255);
        translateOffAlpha = Math.max(alpha, 0);
        xfermodeRectF.right = lerp(endX, startX, value, startX);
        // 1 - value is used because value falls: from progress 1, value 1 gives 0 and value 0
        // gives -(sweepAngle + 180), so the circle turns the same way as when activating.
        circleRotateAngle = -((1.0f - value) * (sweepAngle + 180)) % 360;
        postInvalidate();
    }

    private void onActivate(boolean hasAnim) {
        cancelAnim();
        if (hasAnim) {
            // The mask is inset by 20% of half the width plus xferPadding; for width 100 and
            // xferPadding 2, startX is 12 and endX 88.
            float offsetX = centerX * 0.2f;
            float endX = width - offsetX - xferPadding;
            float startX = offsetX + xferPadding;
            // At the resting angle 0 this is (180 - 0) % 180 = 0, a 180 degree sweep; from -90 it
            // is (180 + 90) % 180 = 90, a 270 degree sweep.
            float startAngle = (180 - circleRotateAngle % 180) % 180;
            int targetColor = (int) ArgbEvaluator2.INSTANCE.evaluate(progress, deactivateColor, activeColor);
            // Starts from the resting progress, not from any value a cancelled animator had
            // reached.
            switchAnimator = ValueAnimator.ofFloat(progress, 1);
            switchAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            switchAnimator.setDuration(SWITCH_DURATION);
            switchAnimator.addUpdateListener(animation -> applyActivateUpdate(ArgbEvaluator2.INSTANCE, targetColor, startX, endX, startAngle, animation));
            switchAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Snaps to the resting values: full mask, hidden translate image, angle 0,
                    // progress 1.
                    setActivate();
                    postInvalidate();

                }
            });
            switchAnimator.start();
        } else {
            // Without animation the resting values are applied at once.
            setActivate();
            postInvalidate();
        }
    }

    private void onDeactivate(boolean hasAnim) {
        cancelAnim();
        if (hasAnim) {
            float offsetX = centerX * 0.2f;
            float endX = width - offsetX - xferPadding;
            float startX = offsetX + xferPadding;
            float startAngle = (180 - circleRotateAngle % 180) % 180;
            int targetColor = (int) ArgbEvaluator2.INSTANCE.evaluate(progress, deactivateColor, activeColor);
            // Falls from progress to 0; the update listener reverses colour, mask and alpha.
            switchAnimator = ValueAnimator.ofFloat(progress, 0);
            switchAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            switchAnimator.setDuration(SWITCH_DURATION);
            switchAnimator.addUpdateListener(animation -> applyDeactivateUpdate(ArgbEvaluator2.INSTANCE, targetColor, startX, endX, startAngle, animation));
            switchAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Snaps to the resting values: empty mask, opaque translate image, angle 0,
                    // progress 0.
                    setDeactivate();
                    postInvalidate();

                }
            });
            switchAnimator.start();
        } else {
            setDeactivate();
            postInvalidate();
        }
    }

    private void reset() {
        this.circleRotateAngle = 0;
        cancelAnim();
    }

    private void setActivate() {
        float startXF = centerX * 0.2f + xferPadding;
        float startYF = centerY * 0.2f + xferPadding;
        float endXF = width - centerX * 0.2f;
        float endYF = height - centerY * 0.2f;
        endXF = endXF - xferPadding;
        endYF = endYF - xferPadding;
        // For a 100 x 60 view with xferPadding 2 this is (12, 8, 88, 52), the whole ticker area.
        this.xfermodeRectF = new RectF(startXF, startYF, endXF, endYF);
        this.translateOffAlpha = 0;
        this.circleRotateAngle = 0;
        progress = 1.0f;
        int col = activeColor;
        float[] m = tintMatrix(col);
        cm.set(m);
        cmf = new ColorMatrixColorFilter(cm);
        filter = cmf;

    }

    private void setDeactivate() {
        float startXF = centerX * 0.2f;
        float startYF = centerY * 0.2f;
        // endYF already subtracts xferPadding from height - 20% of half the height.
        float endYF = height - startYF - xferPadding;
        // zero-width mask: the ticker stays hidden while deactivated
        this.xfermodeRectF = new RectF(startXF + xferPadding, startYF + xferPadding, startXF + xferPadding, endYF);
        this.translateOffAlpha = 255;
        this.progress = 0.0f;
        circleRotateAngle = 0;
        int col = deactivateColor;
        float[] m = tintMatrix(col);
        cm.set(m);
        cmf = new ColorMatrixColorFilter(cm);
        filter = cmf;

    }

    public void initBitmapForVideo() {
        // Replaces the three bitmaps and the deactivated grey; the current filter keeps the old
        // tint until the next setDeactivate or animation update rebuilds it.
        deactivateColor = Color.parseColor("#FFD7D7D7");
        tickerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_video_translate_ticker);
        tickerBitmapRect = new Rect(0, 0, tickerBitmap.getWidth(), tickerBitmap.getHeight());
        circleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_video_translate_circle);
        circleBitmapRect = new Rect(0, 0, circleBitmap.getWidth(), circleBitmap.getHeight());
        translateBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_video_translate_en);
        translateBitmapRect = new Rect(0, 0, translateBitmap.getWidth(), translateBitmap.getHeight());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawing order sets the stacking: circle at the bottom, translate image over it, masked
        // ticker on top.
        drawArrowCircle(canvas);
        drawTranslate(canvas);
        drawTicker(canvas);
    }

    public void onChecked(boolean active, boolean animation) {
        // Stored before the size check so that onSizeChanged can apply it later.
        this.active = active;
        if (!isSizeChanged) {
            return;
        }
        if (active) {
            onActivate(animation);
        } else {
            onDeactivate(animation);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        this.width = w;
        this.height = h;
        centerX = this.width / 2;
        centerY = this.height / 2;
        // Centred on the origin to match drawArrowCircle's translate-then-rotate.
        drawCircleRectF = new RectF(-centerX, -centerY, centerX, centerY);
        drawContentRectF = new RectF(0, 0, this.width, this.height);
        // Zero-width mask at the left edge; onChecked below replaces it with the resting rect of
        // the current state.
        xfermodeRectF = new RectF(0 + xferPadding, 0 + xferPadding, 0 + xferPadding, this.height - xferPadding);
        isSizeChanged = true;
        // Applies the stored state without animation now that width, height and centres are known.
        onChecked(active, false);
        cancelAnim();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels any running animator without running its end listener, and sets the rotation
        // back to 0.
        reset();
    }

    /** A colour matrix that paints every pixel in the colour's RGB and keeps the pixel's alpha. */
    private static float[] tintMatrix(int color) {
        // Offsets are in the 0 to 255 range that ColorMatrix uses for its translation column.
        return new float[] {
                0, 0, 0, 0, Color.red(color),
                0, 0, 0, 0, Color.green(color),
                0, 0, 0, 0, Color.blue(color),
                0, 0, 0, 1, 0};
    }

    /** (to - from) * fraction + start; with start = from, the point fraction of the way from from to to. */
    private static float lerp(float to, float from, float fraction, float start) {
        return (to - from) * fraction + start;
    }
}
