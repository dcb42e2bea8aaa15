/*
 * Builds the load-more footer. It inflates the loading layout into itself, starts hidden, and ties
 * its visibility to a loading flag that the recycler widgets read so they do not start a second
 * load, or a refresh, while one is running.
 */
package com.selrevan.video.live.chat.ui.widgets.onerecycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.selrevan.video.live.chat.R;

public class OneLoadingLayout extends FrameLayout {

    public interface LoadMoreListener {
        void onLoadMore();
    }

    private boolean mLoading;

    public OneLoadingLayout(Context context) {
        this(context, null);
    }

    public OneLoadingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OneLoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.layout_recycler_loading, this);

        mLoading = false;
        setVisibility(View.GONE);
    }

    public boolean isLoading() {
        return mLoading;
    }

    public void setLoading(boolean loading) {
        mLoading = loading;
        // GONE rather than INVISIBLE, so the footer takes up no space while idle.
        setVisibility(loading ? View.VISIBLE : View.GONE);
    }
}
