/*
 * Spaces the items of a grid RecyclerView by column, splitting the horizontal spacing between each
 * item's left and right so that neighbouring gaps add up to spacing. With includeEdge, the outer
 * edges and the top of the first row get spacing as well. When DensityUtils.isRtl() is true, the
 * left and right values are swapped.
 */
package com.selrevan.video.live.chat.ui.widgets;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.video.live.chat.utility.DensityUtils;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int spanCount;
    public final int spacing;
    public final int verticalSpacing;
    public final boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, int verticalSpacing,boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.verticalSpacing = verticalSpacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The column comes from the adapter position modulo spanCount, so this assumes every item
        // takes one span.
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;

        // Example with spanCount 3 and spacing 30: columns 0, 1 and 2 get left 30, 20, 10 and
        // right 10, 20, 30 (mirrored in RTL). Inner gaps and both outer edges are then 30.
        if (includeEdge) {
            if(DensityUtils.isRtl()){
                outRect.right = spacing - column * spacing / spanCount;
                outRect.left = spacing - (spacing - (column+1) * spacing / spanCount);
            }else {
                outRect.left = spacing - column * spacing / spanCount;
                outRect.right = spacing - (spacing - (column+1) * spacing / spanCount);
            }
            if (position < spanCount) {
                outRect.top = verticalSpacing;
            }
            outRect.bottom = verticalSpacing;
        } else {
            // Example with spanCount 3 and spacing 30: left 0, 10, 20 and right 20, 10, 0, so
            // inner gaps total 30 and the outer edges get nothing.
            if(DensityUtils.isRtl()){
                outRect.right = column * spacing / spanCount;
                outRect.left = spacing - (column+1) * spacing / spanCount;
            }else {
                outRect.left = column * spacing / spanCount;
                outRect.right = spacing - (column+1) * spacing / spanCount;
            }

            // Without edges, only rows after the first get top spacing. With edges, every row gets
            // bottom spacing and the first row also gets top spacing.
            if (position >= spanCount) {
                outRect.top = verticalSpacing;
            }
        }
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent) {
    }

}
