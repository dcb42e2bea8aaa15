/*
 * Wraps a RecyclerView in a SmartRefreshLayout with a grid layout manager, an empty-state view and
 * a load-more footer. Callers first use one of the init overloads, which builds the LoadingAdapter
 * from the given view holder factories, decides whether pull-to-refresh and load-more are on, and
 * starts the first refresh. Refresh results come back through setData, which replaces the list and
 * ends the refresh. Load-more results come back through addData, which appends and clears the
 * loading state. Refresh and load-more exclude each other: a load disables the refresh layout, and
 * each trigger checks the other's state first.
 */
package com.selrevan.video.live.chat.ui.widgets.onerecycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.friends.GridLayoutManagerWrapper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import recycler.BaseViewHolder;
import recycler.LoadingAdapter;
import recycler.SimpleViewHolder;
import recycler.ViewHolderFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;



public class OneRecyclerView<S extends BaseViewHolder<T>, T> extends FrameLayout {

    private SmartRefreshLayout smartRefreshLayout;
    private OneLoadingLayout oneLoadingLayout;
    private RecyclerView recyclerView;
    private View emptyView;
    private LoadingAdapter<S, T> adapter;
    private GridLayoutManager layoutManager;
    private GridLayoutManager.SpanSizeLookup customSpanSizeLookup;
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener;
    private OneLoadingLayout.LoadMoreListener onLoadMoreListener;

    private boolean enableSwipeRefresh;
    private boolean enableLoadMore;

    /*====================================
    初始化
    ======================================*/
    public OneRecyclerView(Context context) {
        this(context, null);
    }

    public OneRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OneRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // getBindLayout is overridable and runs before subclass fields exist. The inflated layout
        // has to contain smart_refresh_layout, view_recycler and fl_empty_view, because the
        // lookups below use them right away.
        View.inflate(context, getBindLayout(), this);

        smartRefreshLayout = findViewById(R.id.smart_refresh_layout);
        // Adapts the SmartRefreshLayout callback to the SwipeRefreshLayout-style listener given to
        // init. Before init, or when init got no refresh listener, a pull reaches no listener.
        smartRefreshLayout.setOnRefreshListener(new SmartRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull SmartRefreshLayout refreshLayout) {
                if (onRefreshListener != null)
                    onRefreshListener.onRefresh();
            }
        });

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The adapter receives this view only when init gets a load-more listener, but its loading
        // flag is checked by the refresh and scroll logic in every case.
        oneLoadingLayout = new OneLoadingLayout(getContext());
        oneLoadingLayout.setLayoutParams(params);

        recyclerView = findViewById(R.id.view_recycler);
        // 配置LayoutManager
        layoutManager = new GridLayoutManagerWrapper(context, 1);
        // Negative view types fill the whole row, while other types use the custom lookup or one
        // column. For example, with spanCount 3 a negative type gets 3 and a normal item gets 1.
        // It reads adapter, so it relies on init having run before layout.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 负数类型占满整行，其余默认占一列
                return !(adapter.getItemViewType(position) >= 0) ? layoutManager.getSpanCount() :
                        (customSpanSizeLookup != null ? customSpanSizeLookup.getSpanSize(position) : 1);
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Last visible position from the latest scroll. It stays 0 until the first onScrolled
            // call.
            int lastVisiblePosition;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Loads more only when scrolling settles with the final adapter position visible,
                // load-more enabled, and neither a load nor a refresh running. For example, with
                // 20 positions, 19 has to be the last visible one.
                if (enableLoadMore &&
                        !oneLoadingLayout.isLoading() &&
                        !smartRefreshLayout.isRefreshing() &&
                        newState == RecyclerView.SCROLL_STATE_IDLE &&
                        lastVisiblePosition == recyclerView.getAdapter().getItemCount() - 1) {
                    onLoadMore();
                }
            }
        });

        emptyView = findViewById(R.id.fl_empty_view);
        // Tapping the empty view retries: it hides itself and starts a refresh. The tap is ignored
        // while a refresh is already running.
        emptyView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!smartRefreshLayout.isRefreshing()) {
                    emptyView.setVisibility(View.GONE);
                    onRefresh();
                }
            }
        });
    }

    // 刷新布局设置
    public int getBindLayout() {
        return R.layout.layout_one_recycler_custom;
    }

    public View getEmptyView() {
        return emptyView;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Needs init first, because the adapter is created there. The header is wrapped in a holder
     * and the whole list is rebound.
     */
    public void addHeader(View view) {
        view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        adapter.headers.add(new SimpleViewHolder(view));
        adapter.notifyDataSetChanged();
    }

    public LoadingAdapter<S, T> getAdapter() {
        return adapter;
    }

    public void setFooter(BaseViewHolder<Object> footerHolder) {
        // Needs init first, because it writes into the adapter created there.
        adapter.loadingHolder = footerHolder;
    }

    /**
     * Changes only the built-in loading footer's layout params.
     */
    public void setDefaultFooterLayoutParams(ViewGroup.LayoutParams params) {
        if (oneLoadingLayout != null)
            oneLoadingLayout.setLayoutParams(params);
    }

    public void notifyPosition(int position) {
        adapter.notifyItemChanged(position);
    }

    public void setOrientation(int orientation) {
        if (layoutManager != null)
            layoutManager.setOrientation(orientation);
    }

    public void setSpanCount(int spanCount) {
        // Also changes how wide negative-type items are, since the span lookup reads getSpanCount.
        layoutManager.setSpanCount(spanCount);
    }

    /**
     * Used only for non-negative view types. Set to null, it makes each such item one column wide.
     */
    public void setCustomSpanSizeLookup(GridLayoutManager.SpanSizeLookup spanSizeLookup) {
        customSpanSizeLookup = spanSizeLookup;
    }

    /*====================================
    二级布局接口
    ======================================*/
    public void init(ViewHolderFactory<S>... viewHolderFactories) {
        // Turns on neither refresh nor load-more. The refresh layout is disabled, and the initial
        // onRefresh does nothing because no listener is set.
        init(null, null, viewHolderFactories);
    }

    public void init(SwipeRefreshLayout.OnRefreshListener refListener, ViewHolderFactory<S>... viewHolderFactories) {
        init(refListener, null, viewHolderFactories);
    }

    /**
     * A null refresh listener disables pulling. A null load-more listener builds the adapter
     * without the loading footer and turns load-more off. It ends with onRefresh, which starts the
     * first refresh when a refresh listener is set.
     */
    public void init(SwipeRefreshLayout.OnRefreshListener refListener, OneLoadingLayout.LoadMoreListener loadMoreListener,
                     ViewHolderFactory<S>... viewHolderFactories) {
        // Refresh开关
        if (refListener != null) {
            enableSwipeRefresh = true;
            onRefreshListener = refListener;
        } else {
            enableSwipeRefresh = false;
            smartRefreshLayout.setEnabled(false);
        }

        // Adapter和LoadMore初始化
        List<ViewHolderFactory<S>> factories = new ArrayList<>();
        factories.addAll(Arrays.asList(viewHolderFactories));
        if (loadMoreListener != null) {
            enableLoadMore = true;
            onLoadMoreListener = loadMoreListener;
            adapter = new LoadingAdapter<>(oneLoadingLayout, factories);
        } else {
            enableLoadMore = false;
            adapter = new LoadingAdapter<>(null, factories);
        }
        recyclerView.setAdapter(adapter);

        // 初始化刷新数据
        onRefresh();
    }

    /*====================================
    功能接口
    ======================================*/
    @Override
    public boolean canScrollVertically(int direction) {
        // Delegates to the refresh container, so parents see the scroll state of the wrapped
        // content instead of this FrameLayout's.
        return smartRefreshLayout.canScrollVertically(direction);
    }

    public void setLoadMoreEnabled(boolean enabled) {
        // Only gates the scroll trigger. A direct onLoadMore call still runs if a listener exists.
        enableLoadMore = enabled;
    }

    /**
     * Appends after the current items and notifies only the inserted range. For example, 10 items
     * plus 5 new ones notify a range starting at 10 with a count of 5. Every call clears the
     * loading state and re-enables pulling when refresh is on, so passing an empty page also ends
     * a load.
     */
    public void addData(List<Object> list) {
        if (list != null && !list.isEmpty()) {
            int size = adapter.items.size();
            adapter.items.addAll(list);
            adapter.notifyItemRangeInserted(size, list.size());
        }

        oneLoadingLayout.setLoading(false);
        if (enableSwipeRefresh)
            smartRefreshLayout.setEnabled(true);
    }

    /**
     * Ends the refresh. A null or empty list shows the empty view; otherwise the empty view is
     * hidden and the list jumps to the top.
     */
    public void setData(List<Object> list) {
        // Keeps the caller's list itself (an empty one for null), so later addData calls append to that same list.
        adapter.items = list != null ? list : new ArrayList<>();
        adapter.notifyDataSetChanged();

        if (list == null || list.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
            recyclerView.scrollToPosition(0);
        }

        smartRefreshLayout.finishRefresh();
    }

    /**
     * Ends a load without new data, restoring pull-to-refresh the same way addData does.
     */
    public void stopLoadingMore() {
        oneLoadingLayout.setLoading(false);
        if (enableSwipeRefresh)
            smartRefreshLayout.setEnabled(true);
    }

    public void stopRefreshing() {
        smartRefreshLayout.finishRefresh();
    }

    /**
     * Skipped while a load runs or when there is no refresh listener. autoRefresh starts the
     * refresh, and the callback set in the constructor forwards it to that listener.
     */
    public void onRefresh() {
        if (onRefreshListener != null && !oneLoadingLayout.isLoading())
            smartRefreshLayout.autoRefresh();
    }

    /**
     * Blocks pulling for the duration of the load, shows the footer, then calls the listener. The
     * caller ends the load with addData or stopLoadingMore.
     */
    public void onLoadMore() {
        if (onLoadMoreListener != null) {
            if (enableSwipeRefresh)
                smartRefreshLayout.setEnabled(false);
            oneLoadingLayout.setLoading(true);
            onLoadMoreListener.onLoadMore();
        }
    }

    /*====================================
    用户接口
    ======================================*/
    public void setEmptyImage(int resDrawableId) {
        // Looks up the icon inside the current empty view, so a replacement view without
        // icon_no_data is skipped.
        ImageView emptyImageView = emptyView.findViewById(R.id.icon_no_data);
        if (emptyImageView != null)
            emptyImageView.setImageResource(resDrawableId);
    }

    public void setEmptyText(int resStringId) {
        TextView emptyTextView = emptyView.findViewById(R.id.tv_no_data);
        if (emptyTextView != null)
            emptyTextView.setText(resStringId);
    }

    public void setEmptyView(View emptyView) {
        // Only swaps the field. The new view is not added to this layout and does not get the
        // tap-to-retry listener, but setData will still toggle its visibility.
        this.emptyView = emptyView;
    }
}
