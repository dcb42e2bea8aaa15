package com.selrevan.video.live.chat.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Placeholder art for an image button whose image this build doesn't hold: while it shows no image, it writes its
 * content description (the button's word) in its middle and is wide enough for it (build/bindings_layouts.py).
 */
public class LabeledImageView extends AppCompatImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LabeledImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    private String label() {
        return getDrawable() == null && getContentDescription() != null ? getContentDescription().toString() : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        String label = label();
        if (label != null) {
            int width = (int) paint.measureText(label) + getPaddingLeft() + getPaddingRight() + (int) paint.getTextSize();
            setMeasuredDimension(resolveSize(Math.max(getMeasuredWidth(), width), widthMeasureSpec), getMeasuredHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String label = label();
        if (label != null) {
            canvas.drawText(label, getWidth() / 2f, (getHeight() - paint.descent() - paint.ascent()) / 2f, paint);
        }
    }
}
