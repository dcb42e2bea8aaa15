/*
 * Draws a colored diagonal band across the top-left corner of the view with white text along it.
 * Color, text size and text come from the DiscountCorner attributes. onSizeChanged builds the
 * background path, the text path and the centering offset from the size, and onDraw only paints
 * them.
 */
package com.selrevan.video.live.chat.module.billing.ui.ralnoza.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.selrevan.video.live.chat.R;

public class SaveMoneyView extends View {

    private int mHeight;
    private int mWidth;
    /**
     * Distance along the text path where drawing starts, chosen so the text sits centered on the
     * diagonal.
     */
    private int textOffsetX;
    private String text;
    private Paint backgroundPaint;
    private Paint textPaint;
    private Path backgroundPath;
    private Path textPath;
    private int cornerColor;
    private float textSize;
    private String saveMoney = "Save 10%";

    public SaveMoneyView(Context context) {
        super(context);
        init(null);
    }

    public SaveMoneyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public SaveMoneyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Without attributes, as from the one-argument constructor, color and size stay 0 and the
        // text stays null.
        TypedArray a = attrs == null ? null : getContext().obtainStyledAttributes(attrs, R.styleable.DiscountCorner);
        try {
            if (a != null) {
                cornerColor = a.getColor(R.styleable.DiscountCorner_corner, Color.RED);
                // 12f is used only when the attribute is absent, and getDimension returns pixels.
                textSize = a.getDimension(R.styleable.DiscountCorner_texts, 12f);
                text = a.getString(R.styleable.DiscountCorner_text);
            }
        } finally {
            if (a != null) {
                a.recycle();
            }
        }

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(cornerColor);
        backgroundPaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        // STROKE style draws the glyphs as outlines rather than filled shapes.
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setTextSize(textSize);
    }

    private void initBackgroundPath() {
        backgroundPath = new Path();
        // Corners are bottom-left, middle of the left edge, middle of the top edge and top-right;
        // closing back to bottom-left forms the band's outer diagonal.
        backgroundPath.moveTo(0, mHeight);
        backgroundPath.lineTo(0, mHeight / 2);
        backgroundPath.lineTo(mWidth / 2, 0);
        backgroundPath.lineTo(mWidth, 0);
        backgroundPath.close();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        initSize(w, h);
    }

    private void initSize(int w, int h) {
        // Both paths and the text offset are computed only here, from the new size.
        mWidth = w;
        mHeight = h;
        initTextPath();
        initBackgroundPath();
    }

    private void initTextPath() {
        textPath = new Path();
        // For a height of 100, startY is 75 (100 / 4 * 3 in integer math); with a text height of
        // 16, slide becomes 83.
        int startY = mHeight / 4 * 3;
        int textHeight = getTextHeight(textPaint);
        int textWidth = getTextWidth(textPaint, text);
        int textHalfHeight = textHeight / 2;
        int slide = startY + textHalfHeight;
        // Center the text along the 45-degree diagonal of length slide * sqrt(2)
        textOffsetX = (int) Math.sqrt(Math.pow(slide, 2) * 2) / 2 - textWidth / 2;
        // The path runs from (0, slide) up to (slide, 0); continuing the example, its length is
        // about 117, so a 40-pixel-wide text gets an offset of 117 / 2 - 20 = 38.
        textPath.moveTo(0, startY + textHalfHeight);
        textPath.lineTo(startY + textHalfHeight, 0);
        textPath.close();
    }

    /**
     * 获取文本高度
     */
    public int getTextHeight(Paint textPaint) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Uses the font's full top-to-bottom extent, which is at least as tall as ascent to
        // descent.
        return (int) (fm.bottom - fm.top);
    }

    /**
     * 获取文字宽度
     */
    public int getTextWidth(Paint paint, String text) {
        int iRet = 0;
        if (text != null && text.length() > 0) {
            iRet = (int) paint.measureText(text);
        }
        return iRet;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(backgroundPath, backgroundPaint);
        // Text starts textOffsetX pixels along textPath with no vertical shift from the path.
        canvas.drawTextOnPath(text, textPath, textOffsetX, 0, textPaint);
    }

    public void setText(String text) {
        this.text = text;
        requestLayout();
    }
}
