/*
 * A text view that draws its text itself, centered and filled with a horizontal two-color
 * gradient, in place of the normal text drawing.
 */
package com.selrevan.video.live.chat.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class GradientTextView
    extends AppCompatTextView {
  private Rect mTextBound = new Rect();
  private LinearGradient mLinearGradient;

  public GradientTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void onDraw(Canvas canvas) {
    int width = getMeasuredWidth();
    // The gradient is built once, spanning the width measured at the first draw, and is reused
    // after that.
    if (mLinearGradient == null) {
      mLinearGradient = new LinearGradient(0, 0, width, 0, new int[]{
          0xffee5ec7,
          0xfff8425c
      }, null, Shader.TileMode.REPEAT);
    }

    Paint mPaint = getPaint();
    String mTipText = getText().toString();
    mPaint.getTextBounds(mTipText, 0, mTipText.length(), mTextBound);
    mPaint.setShader(mLinearGradient);
    // For a 200 by 60 view and 80 by 20 text bounds, x is 60 and the baseline y is 40.
    int x = getMeasuredWidth() / 2 - mTextBound.width() / 2;
    int y = getMeasuredHeight() / 2 + mTextBound.height() / 2;
    canvas.drawText(mTipText, x, y, mPaint);
  }
}
