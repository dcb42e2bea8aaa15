/*
 * A bottom navigation bar that paints a thin line across its top edge and can enable or disable
 * all its item views at once.
 */
package com.selrevan.video.live.chat.ui.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.selrevan.video.live.chat.R;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

public class EnhanceBottomNavigationViewEx
    extends BottomNavigationViewEx {


  public EnhanceBottomNavigationViewEx(Context context) {
    super(context);
    init();
  }

  private int width;
  private int height;
  private Paint linePaint;
  private int lineHeight;

  public EnhanceBottomNavigationViewEx(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public EnhanceBottomNavigationViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }


  private void init() {
    // Layouts skip onDraw by default, so without this the line would never be painted.
    setWillNotDraw(false);
    lineHeight = getResources().getDimensionPixelOffset(R.dimen.dialog_recharge_more_line_height);
    linePaint = new Paint();
    linePaint.setColor(Color.parseColor("#0D342323"));
    linePaint.setStrokeWidth(lineHeight);

  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    canvas.save();
    // Centering the stroke at half its height places it between y 0 and lineHeight; for lineHeight
    // 2 the line runs at y 1 and covers 0 to 2. The width comes from onSizeChanged and is 0 before
    // the first layout.
    canvas.drawLine(0, lineHeight / 2, width, lineHeight / 2, linePaint);
    canvas.restore();
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    width = getWidth();
    height = getHeight();
  }

  @SuppressLint("RestrictedApi")
  public void setClickEnabled(boolean enabled) {
    // A null or empty item array is skipped, and each non-null item is switched separately.
    BottomNavigationItemView[] items = this.getBottomNavigationItemViews();
    if (items != null && items.length > 0) {
      for (BottomNavigationItemView item : items) {
        if (item != null) {
          item.setEnabled(enabled);
        }
      }
    }
  }
}
