/*
 * A ScrollView with a listener field and setter for scroll changes. onScrollChanged receives the
 * new offsets l and t with the old oldl and oldt, and hands them to ScrollView's own handling.
 */
package com.selrevan.video.live.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ObservableScrollView extends ScrollView {

    private OnScrollChangedListener onScrollChangedListener;

    public void setOnScrollChangedListener(OnScrollChangedListener onScrollChangedListener) {
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The offsets are in pixels, the same values that getScrollX and getScrollY report.
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public interface OnScrollChangedListener {
    }

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
