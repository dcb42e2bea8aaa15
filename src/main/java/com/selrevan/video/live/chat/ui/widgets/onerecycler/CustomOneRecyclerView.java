/*
 * A OneRecyclerView variant that changes only the layout inflated by the base constructor and
 * keeps the refresh, load-more and empty-view behaviour unchanged.
 */
package com.selrevan.video.live.chat.ui.widgets.onerecycler;

import android.content.Context;
import android.util.AttributeSet;

import recycler.BaseViewHolder;

public class CustomOneRecyclerView<S extends BaseViewHolder<T>, T> extends OneRecyclerView<S, T> {

    /*====================================
    初始化
    ======================================*/

    public CustomOneRecyclerView(Context context) {
        this(context, null);
    }

    public CustomOneRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomOneRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getBindLayout() {
        // The superclass constructor calls this before this subclass's fields are initialized, so
        // it returns a constant instead of reading instance state.
        return 2131493306;
    }
}
