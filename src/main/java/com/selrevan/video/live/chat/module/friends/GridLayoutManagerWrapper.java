/*
 * A GridLayoutManager that catches selected runtime exceptions during RecyclerView prefetch and
 * child layout. It prints their stack traces instead of passing them to the caller, and otherwise
 * behaves like GridLayoutManager.
 */
package com.selrevan.video.live.chat.module.friends;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridLayoutManagerWrapper extends GridLayoutManager {
    public GridLayoutManagerWrapper(Context context, int spanCount) {
        super(context, spanCount);
    }

    
    /**
     * Constructor used when the manager is inflated from XML attributes.
     */
    public GridLayoutManagerWrapper(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public final void collectAdjacentPrefetchPositions(int dx, int dy, RecyclerView.State state, RecyclerView.LayoutManager.LayoutPrefetchRegistry layoutPrefetchRegistry) {
        try {
            super.collectAdjacentPrefetchPositions(dx, dy, state, layoutPrefetchRegistry);
        } catch (IllegalArgumentException e) {
            // just catch this;
            e.printStackTrace();
        }

    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // just catch this;
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            // just catch this;
            e.printStackTrace();
        }
    }
}
