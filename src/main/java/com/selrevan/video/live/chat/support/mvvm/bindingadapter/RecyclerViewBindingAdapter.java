package com.selrevan.video.live.chat.support.mvvm.bindingadapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding adapter that gives a RecyclerView its layout manager and, when there is one, its item
 * decoration.
 */
public final class RecyclerViewBindingAdapter {

    private RecyclerViewBindingAdapter() {
    }

    public static void setAdapter(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        setAdapter(recyclerView, layoutManager, null);
    }

    public static void setAdapter(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager,
            RecyclerView.ItemDecoration itemDecoration) {
        recyclerView.setLayoutManager(layoutManager);
        if (itemDecoration != null) {
            recyclerView.addItemDecoration(itemDecoration);
        }
    }
}
