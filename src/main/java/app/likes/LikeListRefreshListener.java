/*
 * Serves the like list both as its swipe-refresh listener and as the error consumer for page
 * requests. A refresh resets lastJid to empty and requests again. An error stops both spinners and
 * shows the failure state by passing -1 to updateEmptyState, but only while the fragment's binding
 * and recycler binding exist.
 */
package app.likes;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.reactivex.functions.Consumer;

import app.databinding.CustomRecyclerBinding;

public final class LikeListRefreshListener implements SwipeRefreshLayout.OnRefreshListener, Consumer {
    public final LikeListFragment fragment;

    @Override
    public final void onRefresh() {
        LikeListFragment likeFragment = fragment;
        likeFragment.lastJid = "";
        fragment.loadLikeList();
    }

    @Override
    public final void accept(final Object t) {
        int startPage = LikeListFragment.START_PAGE;
        if (fragment.binding != null) {
            CustomRecyclerBinding recyclerBinding = fragment.recyclerBinding;
            if (recyclerBinding != null) {
                fragment.recyclerBinding.customRecycler.stopRefreshing();
                fragment.recyclerBinding.customRecycler.stopLoadingMore();
                fragment.updateEmptyState(-1);
            }

        }
    }


    public LikeListRefreshListener(LikeListFragment fragment) {
        this.fragment = fragment;
    }
}
