/*
 * A ViewPager that can have swipe paging switched off and that reports the target page to a
 * listener before any programmatic page change. With scrolling enabled, touch handling goes to the
 * parent pager, and an IllegalArgumentException thrown there counts as an unhandled event. With
 * scrolling disabled, touches are neither intercepted nor turned into paging. Both setCurrentItem
 * overloads call the callback first, so the listener sees the new index before the pager moves.
 */
package com.selrevan.video.live.chat.module.home.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.selrevan.video.live.chat.ui.widgets.rtlviewpager.RtlViewPager;

public class HomeRtlViewPager extends RtlViewPager {
    /**
     * Gates both touch methods. It starts true, so the pager swipes normally until
     * setScroll(false) is called.
     */
    private boolean isScroll = true;

    private PreCurrentItemSelectedCallback selectorCallback;

    public HomeRtlViewPager(Context context) {
        super(context);
    }

    public HomeRtlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    public PreCurrentItemSelectedCallback getSelectorCallback() {
        return selectorCallback;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isScroll) {
            try {
                return super.onInterceptTouchEvent(ev);
            } catch (IllegalArgumentException e) {
                return false;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isScroll) {
            try {
                return super.onTouchEvent(ev);
            } catch (IllegalArgumentException e) {
                return false;
            }
        }
        // With paging off, the event is still reported as consumed, so parent views do not get it
        // while the pager stays put.
        return true;
    }

    @Override
    public void setCurrentItem(int item) {
        // The callback runs before super and is not conditional on the item changing, so it fires
        // even when item is already the current page.
        if (null != selectorCallback) {
            selectorCallback.onPreCurrentItemSelected(item);
        }
        super.setCurrentItem(item);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (null != selectorCallback) {
            selectorCallback.onPreCurrentItemSelected(item);
        }
        super.setCurrentItem(item, smoothScroll);
    }

    //左右不可滑动
    public void setScroll(boolean num) {
        // Takes effect on the next touch event, because each touch method reads the flag on every
        // call.
        isScroll = num;
    }

    public void setSelectorCallback(PreCurrentItemSelectedCallback selectorCallback) {
        this.selectorCallback = selectorCallback;
    }

    public interface PreCurrentItemSelectedCallback {
        void onPreCurrentItemSelected(int pos);
    }
}
