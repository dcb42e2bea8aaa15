package com.selrevan.video.live.chat.module.chat.content;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.scroll.FooterTouchListener;

/**
 * Chat list that can swallow a whole touch gesture. While dispatching is disallowed, a new press
 * is reported to the footer listener instead of scrolling the list.
 */
public class MessageChatRecycleView extends RecyclerView {
    private boolean isAllowDispatcher = true;
    private FooterTouchListener onFooterOutSideTouchListener;

    public MessageChatRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    public MessageChatRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }
    public MessageChatRecycleView(Context context) {
        super(context);
        init();
    }
    private LinearLayoutManager mLinearLayoutManager;
    private void init(){
        // Every constructor installs a vertical LinearLayoutManager, so the list is never without
        // a layout manager.
        mLinearLayoutManager=new LinearLayoutManager(getContext());
        setLayoutManager(mLinearLayoutManager);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                //reset allow action
                if (!isAllowDispatcher) {
                    isAllowDispatcher = true;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                if (!isAllowDispatcher) {
                    // if dispatcher is currently not allowed, that means it's already touched,
                    // so handle out side touch and disable current touch
                    if (onFooterOutSideTouchListener != null) {
                        onFooterOutSideTouchListener.onOutSideTouch();
                    }
                }
        }
        // if it is currently not allowed, return true to reject all trailing touch
        // else return the default handling result
        return !isAllowDispatcher || super.onTouchEvent(e);
    }

    /**
     * Passing false blocks touches only until the current gesture ends, because up or cancel sets
     * the flag back to true.
     */
    public void setAllowDispatcher(boolean allowDispatcher) {
        isAllowDispatcher = allowDispatcher;
    }
    public void setTouchEventListener(FooterTouchListener listener) {
        onFooterOutSideTouchListener = listener;
    }
}
