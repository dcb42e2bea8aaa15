/*
 * A LikeButton that passes touch events on to its parent class. It accepts a click listener only
 * when that listener is itself a LikeButton. handleTouchEvent tracks the pressed state as the
 * finger moves.
 */
package com.selrevan.video.live.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.selrevan.video.live.chat.ui.widgets.like.LikeButton;

public class LikeButtonEx extends LikeButton {

    private OnTapListener mOnTapListener;

    public LikeButtonEx(Context context) {
        super(context);
    }

    public LikeButtonEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LikeButtonEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        isLiked();
        return super.onTouchEvent(event);
    }

    private boolean handleTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                setPressed(true);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float x = ev.getX();
                float y = ev.getY();
                // The comparisons are strict, so a point on the edge counts as outside: with a
                // width of 100, x = 100 is outside.
                boolean isInside = (x > 0 && x < getWidth() && y > 0 && y < getHeight());
                // setPressed is called only when the state actually changes, which avoids repeated
                // state refreshes during a drag.
                if (isPressed() != isInside) {
                    setPressed(isInside);
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                if (isPressed()) {
                    throw null;
                }
            }
        }
        ev.getAction();
        return true;
    }

    public void setOnTapListener(OnTapListener l) {
    }

    public interface OnTapListener {
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // Any other listener is ignored, including null, because instanceof is false for null. So
        // passing null does not clear an earlier listener.
        if (l instanceof LikeButton) {
            super.setOnClickListener(l);
        }
    }
}
