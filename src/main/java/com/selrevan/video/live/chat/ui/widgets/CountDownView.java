/*
 * Shows a floating, draggable count-down badge fed by the shared RewardManager, which calls back
 * with start, tick, stop and discount events. The view registers as a listener when it is created
 * and again when attached. On detach it hides itself and then unregisters. Its position is kept in
 * RewardManager.position and pushed to the other registered views while dragging, so every badge
 * stays in the same spot. A short tap triggers the click listener, and on release the badge snaps
 * to the nearer side of the screen.
 */
package com.selrevan.video.live.chat.ui.widgets;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.billing.util.RewardManager;
import com.selrevan.video.live.chat.utility.UIHelper;

import app.databinding.DualTextBinding;
import app.databinding.TitleBinding4;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public class CountDownView extends FrameLayout implements RewardManager.RewardListener {
    private static final String TAG = "CountDownView";
    public static int COUNT_DOWN_TYPE = 0;
    public static int LUCK_DRAW_TYPE = 1;
    long mClickTime;
    float mInnerX;
    float mInnerY;
    float mRawX;
    float mRawY;
    int statusBarHeight = UIHelper.getStatusBarHeight(MiApp.app);
    private TitleBinding4 mBinding;
    private DualTextBinding mDiscountBinding;
    private int mViewFlag = -1;
    private String mPageSource;

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_count_down, this, true);
        // Taps reach this listener only through performClick in onTouchEvent, because onTouchEvent
        // consumes every event.
        setOnClickListener(new CountDownClickListener(context));
        RewardManager.getInstance().addListener(this);
        onStartTime(COUNT_DOWN_TYPE);
    }

    private void checkPosition() {
        post(new Runnable() {
            @Override
            public void run() {
                RewardManager manager = RewardManager.getInstance();
                // Fills the shared position lazily. onTouchEvent writes to manager.position
                // without a null check, so the position must already be set before a drag.
                if (manager.position == null) {
                    manager.position = RewardManager.getInitialPosition();
                }
                if (manager.position != null) {
                    float x = manager.position.x;
                    setX(x);
                    setY(manager.position.y);
                }
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        RewardManager.getInstance().addListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mInnerX = event.getX();
                mInnerY = event.getY();
                mClickTime = System.currentTimeMillis();
                mRawX = event.getRawX();
                mRawY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Subtracting the touch offset inside the view keeps the point that was grabbed
                // under the finger.
                int left = (int) (event.getRawX() - mInnerX);
                int top = (int) (event.getRawY() - mInnerY);
                int maxY = UIHelper.getScreenHeightWithStatusBar((Activity) getContext()) - getHeight();
                // Clamps the top between the status bar height and the screen height minus the
                // view height, so the badge cannot leave the screen vertically.
                if (top < statusBarHeight) {
                    top = statusBarHeight;
                } else if (top > maxY) {
                    top = maxY;
                }
                setX(left);
                setY(top);
                RewardManager manager = RewardManager.getInstance();
                // The shared position gets the edge-snapped x, while this view follows the raw
                // finger position until the finger is lifted.
                int x = (int) getAutoX(left);
                manager.position.x = x;
                manager.position.y = top;
                // Keep the other registered count-down views at the same position
                for (RewardManager.RewardListener listener : (ArrayList<RewardManager.RewardListener>) manager.listeners) {
                    if (listener != null && listener != this) {
                        listener.onMove(x, top);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // The gesture counts as a tap only if it is released within 500 ms and has moved
                // less than 50 px on each axis from the press point.
                if (System.currentTimeMillis() - mClickTime < 500
                        && (Math.abs(event.getRawX() - mRawX) < 50 && Math.abs(event.getRawY() - mRawY) < 50)) {
                    performClick();
                }
                setX(getAutoX(getX()));
                break;
        }
        return true;
    }

    @Override
    public void onMove(int x, int y) {
        setX(x);
        setY(y);
    }

    /**
     * Snaps to the left edge when the view's centre is left of the screen's centre, and to the
     * right edge otherwise. With screen width 1080 and view width 200 the threshold is 440, so x
     * 300 gives 0 and x 500 gives 880.
     */
    private float getAutoX(float x) {
        if (x < (UIHelper.getScreenWidth(getContext()) / 2 - getWidth() / 2)) {
            return 0;
        } else {
            return UIHelper.getScreenWidth(getContext()) - getWidth();
        }
    }

    public void removeRegister() {
        ArrayList listeners = RewardManager.getInstance().listeners;
        if (listeners.contains(this)) {
            listeners.remove(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Hides the view before detaching, then removes it from the listeners so no further
        // callbacks reach a detached view.
        onStopTime(false);
        super.onDetachedFromWindow();
        removeRegister();
    }

    @Override
    public void onStartTime(int type) {
        Objects.toString(getContext());
        RewardManager.getInstance().isCountingDown();
        // The view is shown only while a count-down is running; otherwise its visibility is left
        // unchanged.
        if (RewardManager.getInstance().isCountingDown()) {
            if (getWindowVisibility() == GONE) {
                mViewFlag = VISIBLE;
            }
            setVisibility(VISIBLE);
        }
    }

    @Override
    public void onTime(int time) {
        setTime(time);
    }

    @Override
    public void onStopTime(boolean isNeedRest) {
        setVisibility(GONE);
        if (isNeedRest) {
            mViewFlag = GONE;
        }
        Objects.toString(Thread.currentThread());
    }

    @Override
    public void updateDiscount(int discount) {
        // Only the first call swaps layouts: it inflates the discount layout, sets its first text
        // and removes the plain layout. Later calls leave the discount text unchanged, and from
        // then on setTime writes to the discount layout.
        if (mDiscountBinding == null) {
            mDiscountBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_count_down_discount, this, true);
            mDiscountBinding.firstText.setText(getResources().getString(R.string.discount, discount));
            removeView(mBinding.getRoot());
        }
    }

    public void setPageSource(String pageSource) {
        mPageSource = pageSource;
    }

    private void setTime(int time) {
        int minute = time / 60;
        int second = time % 60;
        // Above 99 minutes the display switches to hours:minutes
        if (minute > 99) {
            // Example: 125 s shows 02:05, while 6000 s has 100 minutes and so shows 01:40 as hours
            // and minutes.
            minute = time / 60 / 60;
            second = time / 60 % 60;
        }
        String m = minute < 10 ? "0" + minute : minute + "";
        String s = second < 10 ? "0" + second : second + "";
        if (mDiscountBinding != null) {
            mDiscountBinding.secondText.setText(String.format(Locale.US, "%s:%s", m, s));
        } else {
            mBinding.labelText.setText(String.format(Locale.US, "%s:%s", m, s));
        }
    }
}
