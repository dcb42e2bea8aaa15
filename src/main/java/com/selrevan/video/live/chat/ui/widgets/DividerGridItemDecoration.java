/*
 * Draws a divider drawable between the cells of a grid or staggered-grid RecyclerView. The offsets
 * reserve the drawable's intrinsic height on each item's right and bottom, except where the item
 * is judged to sit in the last column or last row. onDraw then paints a horizontal bar under every
 * child, an extra bar at the top of first-row children, and a vertical bar to the right of every
 * child.
 */
package com.selrevan.video.live.chat.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public final class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    public final Drawable divider;
    public final int dividerHeight;

    public DividerGridItemDecoration(Context context, int resId) {
        divider = context.getResources().getDrawable(resId);
        // dividerHeight is used for both the right and the bottom offsets, so the gap reserved on
        // both sides is the same even when the drawable's width and height differ.
        dividerHeight = divider.getIntrinsicHeight();
    }

    /**
     * This is the deprecated position-based overload. The four-argument override below calls
     * super, whose RecyclerView implementation forwards here with the view's layout position.
     */
    @Override
    public final void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {

            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            spanCount = gridLayoutManager.getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }

        // lastItemCount is the adapter's total item count, not the number of attached children, so
        // parent must have an adapter set.
        int lastItemCount = parent.getAdapter().getItemCount();
        boolean isLastRow = false;
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            // Example: 10 items, 3 spans gives 10 - 1 = 9, so only position 9 counts as last row;
            // with 9 items 9 - 3 = 6, so positions 6 to 8 qualify.
            isLastRow = itemPosition >= lastItemCount - ((lastItemCount - 1) % spanCount + 1);
        } else if (lm instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) lm).getOrientation();
            // StaggeredGridLayoutManager 且纵向滚动
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                //如果是最后一行，则不需要绘制底部
                isLastRow = itemPosition >= lastItemCount - ((lastItemCount - 1) % spanCount + 1);
            }else {
                // In a horizontal staggered grid the spans are rows, so the last row holds the
                // item that ends each span group: with 3 spans, positions 2, 5 and 8 qualify.
                isLastRow = (itemPosition + 1)%spanCount == 0;
            }
        }

        // With a layout manager other than the two grid types, neither branch runs and isLastRow
        // stays false, so the bottom offset is kept. The same holds for the right offset below.
        int bottom = isLastRow ? 0 : dividerHeight;


        boolean isLastColumn = false;
        lm = parent.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            // Example with 3 spans: positions 2, 5 and 8 end a row, so they get no right offset.
            isLastColumn = (itemPosition + 1) % spanCount == 0;// spanCount 的倍数时为最后一列
        } else if (lm instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) lm).getOrientation();
            // StaggeredGridLayoutManager 且纵向滚动
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                isLastColumn = (itemPosition + 1) % spanCount == 0;// spanCount 的倍数时为最后一列
            } else {
                //如果是最后一列，则不需要绘制右边
                isLastColumn = itemPosition >= lastItemCount - ((lastItemCount - 1) % spanCount + 1);
            }
        }

        int right = isLastColumn ? 0 : dividerHeight;

        // Left and top stay 0, so each gap is reserved by the item before it or above it.
        outRect.set(0, 0, right, bottom);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Calling super routes through the position-based overload above.
        super.getItemOffsets(outRect, view, parent, state);
    }

    /**
     * This is the deprecated overload. RecyclerView's default onDraw(Canvas, RecyclerView, State)
     * calls it, so everything here is drawn beneath the children.
     */
    @Override
    public final void onDraw(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();
        //绘制水平分割线
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() - params.leftMargin;
            // Extending right by the drawable's width lets the horizontal bar also cover the
            // corner under the vertical divider drawn to the child's right.
            int right = child.getRight() + params.rightMargin + divider.getIntrinsicWidth();
            // The bar starts just below the child's bottom margin, inside the bottom offset
            // reserved by getItemOffsets.
            int top = child.getBottom() + params.bottomMargin;
            int buttom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, buttom);
            divider.draw(c);


            int spanCount = -1;
            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                spanCount = gridLayoutManager.getSpanCount();
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
            }

            //第一行，需要绘制顶部
            int position = parent.getChildAdapterPosition(child);
            // Adapter positions below spanCount form the first row. NO_POSITION (-1), returned for
            // a child with no current adapter position, is excluded.
            if (position != RecyclerView.NO_POSITION && position < spanCount) {
                top = child.getTop();
                buttom = top + dividerHeight;
                divider.setBounds(left, top, right, buttom);
                divider.draw(c);
            }
        }
        //绘制垂直分割线
        childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            int top = child.getTop() - params.topMargin;
            int buttom = child.getBottom() + params.bottomMargin;
            // The vertical bar starts at the child's right edge plus its margin, inside the right
            // offset, and spans the child's height including its margins.
            int left = child.getRight() + params.rightMargin;
            int right = left + divider.getIntrinsicWidth();
            divider.setBounds(left, top, right, buttom);
            divider.draw(c);
        }
    }

}
