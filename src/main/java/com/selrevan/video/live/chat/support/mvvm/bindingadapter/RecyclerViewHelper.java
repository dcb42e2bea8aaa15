package com.selrevan.video.live.chat.support.mvvm.bindingadapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.video.live.chat.ui.widgets.DividerItemDecoration;
import com.selrevan.video.live.chat.ui.widgets.GridSpacingItemDecoration;

/** Layout managers and item decorations that the bindings hand to RecyclerViewBindingAdapter. */
public final class RecyclerViewHelper {

    private RecyclerViewHelper() {
    }

    public static RecyclerView.LayoutManager linearLayoutManager(Context context, int orientation) {
        return new LinearLayoutManager(context, orientation, false);
    }

    public static RecyclerView.LayoutManager gridLayoutManager(Context context, int spanCount, int orientation) {
        return new GridLayoutManager(context, spanCount, orientation, false);
    }

    public static RecyclerView.ItemDecoration gridSpaceDecoration(int spanCount, int spacing, int verticalSpacing,
            boolean includeEdge) {
        return new GridSpacingItemDecoration(spanCount, spacing, verticalSpacing, includeEdge);
    }

    /** The theme's list divider between items, indented by paddingStart. */
    public static RecyclerView.ItemDecoration listItemDividerDecoration(Context context, boolean showFirstDivider,
            boolean showLastDivider, int paddingStart) {
        TypedArray a = context.obtainStyledAttributes(new int[] {android.R.attr.listDivider});
        Drawable divider = a.getDrawable(0);
        a.recycle();
        DividerItemDecoration decoration = new DividerItemDecoration(divider, showFirstDivider, showLastDivider);
        decoration.paddingStart = paddingStart;
        return decoration;
    }
}
