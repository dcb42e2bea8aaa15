/*
 * Item decoration that pads every list item by spacing on the left and right and by topSpacing
 * above, except the item at adapter position 0, which gets no top gap.
 */
package app.call;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * @description 列表item添加间隔
 */

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public int spacing = 0;

    public int topSpacing = 0;

    public SpacingItemDecoration(int spacing, int topSpacing) {
        super();
        this.spacing = spacing;
        this.topSpacing = topSpacing;
    }

    @Override
    public final void getItemOffsets(
            Rect outRect,
            View view,
            RecyclerView parent,
            RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.left = spacing;
        outRect.right = spacing;
        // Example: with spacing 8 and topSpacing 12, the first item gets left 8, top 0, right 8
        // and each later item gets left 8, top 12, right 8. The bottom offset is never set. A view
        // being removed reports NO_POSITION (-1), so it also gets the top gap.
        if (position == 0) {
            outRect.top = 0;
        } else {
            outRect.top = topSpacing;
        }
    }
}
