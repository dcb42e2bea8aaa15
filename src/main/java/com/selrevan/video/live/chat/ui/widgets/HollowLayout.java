/*
 * Paints a translucent black layer over this frame's whole area in onDraw, which runs before its
 * children draw, so the children appear on top of the shade. The constructor turns on software
 * layering and onDraw; onDraw builds the rectangle on the first draw, fills it with the shadow
 * color, and then leaves the shared paint set to SRC_OUT with a transparent color.
 */
package com.selrevan.video.live.chat.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class HollowLayout extends FrameLayout {

    private static final int HOLLOW_COLOR = 0;
    /**
     * ARGB black with an alpha byte of 0xB3, which is 179 of 255.
     */
    private static final int SHADOW_COLOR = 0xB3000000;

    private Paint mPaint;
    private Xfermode mXfermode;
    private RectF mRectF;
    private OnDrawHollowListener onDrawHollowListener;

    public interface OnDrawHollowListener {
    }

    public HollowLayout(Context context) {
        this(context, null);
    }

    public HollowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HollowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // FrameLayout skips onDraw by default, and without this line the shade would never be
        // painted.
        setWillNotDraw(false);

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        mXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (mRectF == null) {
            // The size is taken once, at the first draw, and a later resize keeps this rectangle.
            mRectF = new RectF(0, 0, getWidth(), getHeight());
        }

        // The xfermode left on the paint by the previous draw is cleared here, so the shadow fill
        // is plain source-over.
        mPaint.setXfermode(null);
        mPaint.setColor(SHADOW_COLOR);
        canvas.drawRect(mRectF, mPaint);

        mPaint.setXfermode(mXfermode);
        mPaint.setColor(HOLLOW_COLOR);
    }

    public void setOnDrawHollowListener(OnDrawHollowListener listener) {
    }
}
