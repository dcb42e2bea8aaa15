/*
 * Draws a divider drawable between the items of a RecyclerView that uses a vertical or horizontal
 * LinearLayoutManager. getItemOffsets reserves the drawable's size before every item except the
 * first. onDrawOver paints the drawable into those gaps, on top of the children, and can also
 * paint one before the first attached child and one after the last. Any other layout manager makes
 * both methods throw IllegalStateException.
 */
package com.selrevan.video.live.chat.ui.widgets;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public final Drawable divider;
    /**
     * These two flags act only in onDrawOver; getItemOffsets never reserves space for them.
     */
    public boolean showFirstDivider = false;
    public boolean showLastDivider = false;
    /**
     * paddingStart insets the divider from the parent's left padding in vertical lists and shifts
     * each bar right in horizontal ones.
     */
    public int paddingStart = 0;

    public DividerItemDecoration(Drawable divider, boolean showFirstDivider, boolean showLastDivider) {
        this.divider = divider;
        this.showFirstDivider = showFirstDivider;
        this.showLastDivider = showLastDivider;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (divider == null) {
            return;
        }
        // Position 0 and NO_POSITION (-1) get no leading gap, so the reserved gaps fall only
        // between items.
        if (parent.getChildPosition(view) < 1) {
            return;
        }
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
            if (layoutManager.getOrientation() == LinearLayoutManager.VERTICAL) {
                // Vertical lists put the gap above each item and horizontal ones put it to its
                // left, sized by the drawable's intrinsic height or width.
                outRect.top = divider.getIntrinsicHeight();
            } else {
                outRect.left = divider.getIntrinsicWidth();
            }
        } else {
            throw new IllegalStateException("DividerItemDecoration can only be used with a LinearLayoutManager.");
        }
    }

    @Override
    public final void onDrawOver(Canvas c, RecyclerView parent) {
        if (divider == null) {
            return;
        }
        final int dividerLeft;
        final int dividerRight;
        final int dividerTop;
        final int dividerBottom;
        int startPos = 0;
        int orientation = 0;
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            orientation = ((LinearLayoutManager) parent.getLayoutManager()).getOrientation();
        } else {
            throw new IllegalStateException("DividerItemDecoration can only be used with a LinearLayoutManager.");
        }
        int size;
        int childCount = parent.getChildCount();
        if (orientation == LinearLayoutManager.VERTICAL) {
            // In vertical lists, left and right are fixed to the parent's padded width and only
            // top and bottom change per child. Horizontal lists do the reverse.
            size = divider.getIntrinsicHeight();
            dividerLeft = parent.getPaddingLeft() + paddingStart;
            dividerRight = parent.getWidth() - parent.getPaddingRight();
            dividerTop = 0;
            dividerBottom = 0;
        } else {
            size = divider.getIntrinsicWidth();
            dividerLeft = 0;
            dividerRight = 0;
            dividerTop = parent.getPaddingTop();
            dividerBottom = parent.getHeight() - parent.getPaddingBottom();
        }
        if (!showFirstDivider ) {
            // Starting at child index 1 leaves out the divider above, or to the left of, the first
            // attached child.
            startPos = 1;
        }
        int left = dividerLeft;
        int top = dividerTop;

        for (int i = startPos; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)child.getLayoutParams();
            int right;
            int bottom;
            if (orientation == LinearLayoutManager.VERTICAL) {
                // Example: a child top of 200, a top margin of 8 and a size of 2 give a bar from
                // 190 to 192, just above the margin and inside the top offset.
                top = child.getTop() - params.topMargin - size;
                bottom = top + size;
                right = dividerRight;
            } else {
                left = child.getLeft() - params.leftMargin - size + paddingStart;
                right = left + size;
                bottom = dividerBottom;
            }
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
        // The trailing divider sits just past the last attached child's bottom or right margin.
        if (showLastDivider && childCount > 0) {
            View child = parent.getChildAt(childCount - 1);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)child.getLayoutParams();
            int right;
            int bottom;
            if (orientation == LinearLayoutManager.VERTICAL) {
                top = child.getBottom() + params.bottomMargin;
                bottom = top + size;
                right = dividerRight;
            } else {
                left = child.getRight() + params.rightMargin;
                right = left + size;
                bottom = dividerBottom;
            }
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
