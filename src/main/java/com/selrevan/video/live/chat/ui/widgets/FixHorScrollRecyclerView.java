/*
 * A RecyclerView that takes over a touch gesture only after the tracked pointer has moved past the
 * touch slop along an axis its layout manager can scroll. Shorter moves and moves across that axis
 * are left to the parent. Down events record the pointer and its start point, and move events
 * compare against them. setScrollingTouchSlop keeps the local slop in step with the list's own.
 */
package com.selrevan.video.live.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;


import java.lang.reflect.Method;

public class FixHorScrollRecyclerView
    extends RecyclerView {
  private int mScrollPointerId = INVALID_POINTER;
  private static final int INVALID_POINTER = -1;
  private int mInitialTouchX;
  private int mInitialTouchY;
  private int mTouchSlop;

  public FixHorScrollRecyclerView(Context context) {
    this(context, null);
  }

  public FixHorScrollRecyclerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public FixHorScrollRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    final ViewConfiguration vc = ViewConfiguration.get(getContext());
    mTouchSlop = vc.getScaledTouchSlop();
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent e) {
    switch (e.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        mScrollPointerId = e.getPointerId(0);
        // Adding 0.5 before the cast rounds to the nearest pixel for positive coordinates.
        mInitialTouchX = (int) (e.getX() + 0.5f);
        mInitialTouchY = (int) (e.getY() + 0.5f);
        return super.onInterceptTouchEvent(e);
      // A new finger takes over as the tracked pointer and resets the start point.
      case MotionEvent.ACTION_POINTER_DOWN:
        int actionIndex = e.getActionIndex();
        mScrollPointerId = e.getPointerId(actionIndex);
        mInitialTouchX = (int) (e.getX(actionIndex) + 0.5f);
        mInitialTouchY = (int) (e.getY(actionIndex) + 0.5f);
        return super.onInterceptTouchEvent(e);
      case MotionEvent.ACTION_MOVE:
        int index = e.findPointerIndex(mScrollPointerId);
        // The tracked pointer is no longer in the event, so nothing is intercepted.
        if (index < 0) {
          return false;
        }
        final int x = (int) (e.getX(index) + 0.5f);
        final int y = (int) (e.getY(index) + 0.5f);
        if (getScrollState() != SCROLL_STATE_DRAGGING) {
          int dx = x - mInitialTouchX;
          int dy = y - mInitialTouchY;

          boolean canScrollHorizontally = getLayoutManager().canScrollHorizontally();
          boolean canScrollVertically = getLayoutManager().canScrollVertically();

          // Only intercept once the drag passes the slop along a direction the layout can scroll
          boolean startScroll = canScrollHorizontally && Math.abs(dx) > mTouchSlop
              && (Math.abs(dx) >= Math.abs(dy) || canScrollVertically);
          // Take a horizontal-only list with slop 8. A move of dx 5, dy 30 fails both checks, so
          // the gesture stays with the parent. A move of dx 30, dy 10 passes, and super decides.
          // When the checks fail, super is not called for this move.
          startScroll = startScroll || (canScrollVertically && Math.abs(dy) > mTouchSlop
              && (Math.abs(dy) >= Math.abs(dx) || canScrollHorizontally));

          return startScroll && super.onInterceptTouchEvent(e);
        }
        return super.onInterceptTouchEvent(e);
    }
    return super.onInterceptTouchEvent(e);
  }

  @Override
  public void setScrollingTouchSlop(int slopConstant) {
    super.setScrollingTouchSlop(slopConstant);
    final ViewConfiguration vc = ViewConfiguration.get(getContext());
    switch (slopConstant) {
      case TOUCH_SLOP_DEFAULT:
        mTouchSlop = vc.getScaledTouchSlop();
        break;
      case TOUCH_SLOP_PAGING:
        mTouchSlop = vc.getScaledPagingTouchSlop();
        break;
      // Other values leave the current slop as it was.
      default:
        break;
    }
  }

}
