/*
 * Image span that keeps a horizontal gap of padding on each side and centres its drawable
 * vertically on the text line.
 */
package com.selrevan.video.live.chat.ui.widgets;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import com.selrevan.video.live.chat.utility.DensityUtils;

public final class PaddedImageSpan extends ImageSpan {

    /**
     * Set to DensityUtils.dpToPx(2) in the constructor.
     */
    public int padding = 0;

    public PaddedImageSpan(Drawable drawable) {
        super(drawable);
        padding = DensityUtils.dpToPx(2);
    }


    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        // Reserves padding on both sides. draw only shifts the image right by one padding, so the
        // second one becomes the trailing gap.
        return super.getSize(paint, text, start, end, fm) + padding + padding;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Centre the drawable vertically on the text line
        int transY = (y + fm.descent + y + fm.ascent) / 2 - drawable.getBounds().bottom / 2;

        // Example: a baseline y of 100, ascent −30 and descent 8 put the line's middle at 89, so a
        // drawable whose bounds bottom is 40 is moved to 69. Saving and restoring keeps the
        // translation from affecting later drawing.
        canvas.save();
        canvas.translate(x + padding, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
