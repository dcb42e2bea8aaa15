/*
 * Provides the same refresh, grid and empty-view wrapper as OneRecyclerView, but built on
 * FooterAdapter, whose load-more footer comes from a view holder factory instead of a built-in
 * view. The class acts as the adapter's FooterCallback. When the footer holder is created or
 * updated and its item view is a OneLoadingLayout, that view replaces the loading layout made in
 * the constructor, so later changes to the loading flag show on the real footer. Each use of the
 * loading layout is null-checked. It also implements SwipeRefreshLayout.OnRefreshListener through
 * onRefresh, which starts a refresh rather than loading data.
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
import recycler.FixedViewHolder;
import recycler.FooterAdapter;
import recycler.FooterCallback;
import recycler.ViewHolderFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;



public class OneRecyclerViewFixed<S extends BaseViewHolder<T>, T> extends FrameLayout implements SwipeRefreshLayout.OnRefreshListener,
        FooterCallback<BaseViewHolder> {

    private SmartRefreshLayout smartRefreshLayout;
    private OneLoadingLayout oneLoadingLayout;
    private RecyclerView recyclerView;
    private View emptyView;
    private FooterAdapter<S, T> adapter;
    private GridLayoutManager layoutManager;
    private GridLayoutManager.SpanSizeLookup customSpanSizeLookup;
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener;
    private OneLoadingLayout.LoadMoreListener onLoadMoreListener;

    private boolean enableSwipeRefresh;
    private boolean enableLoadMore;

    /*====================================
    初始化
    ======================================*/
    public OneRecyclerViewFixed(Context context) {
        this(context, null);
    }

    public OneRecyclerViewFixed(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OneRecyclerViewFixed(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This overridable call runs before subclass fields exist. The inflated layout has to
        // provide the refresh layout, recycler and empty view looked up below.
        View.inflate(context, getBindLayout(), this);

        smartRefreshLayout = findViewById(R.id.smart_refresh_layout);
        // Forwards pulls to the listener given to init. With no listener, a pull goes nowhere.
        smartRefreshLayout.setOnRefreshListener(new SmartRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull SmartRefreshLayout refreshLayout) {
                if (onRefreshListener != null)
                    onRefreshListener.onRefresh();
            }
        });

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // This placeholder is never passed to the adapter. The footer callbacks replace it with
        // the footer's own view when that view is a OneLoadingLayout.
        oneLoadingLayout = new OneLoadingLayout(getContext());
        oneLoadingLayout.setLayoutParams(params);

        recyclerView = findViewById(R.id.view_recycler);
        // 配置LayoutManager
        layoutManager = new GridLayoutManagerWrapper(context, 1);
        // Negative view types span the full row. For example, with spanCount 2 a negative type
        // gets 2, and other types get the custom lookup's size or 1. The adapter has to exist
        // before layout, so init comes first.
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
            // Updated on every scroll. It is 0 until the first onScrolled call.
            int lastVisiblePosition;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Triggers a load when scrolling stops with the last adapter position visible,
                // load-more enabled, and no load or refresh running. For example, 30 positions
                // need 29 visible.
                if (enableLoadMore &&
                        (oneLoadingLayout == null || !oneLoadingLayout.isLoading()) &&
                        !smartRefreshLayout.isRefreshing() &&
                        newState == RecyclerView.SCROLL_STATE_IDLE &&
                        lastVisiblePosition == recyclerView.getAdapter().getItemCount() - 1) {
                    onLoadMore();
                }
            }
        });

        emptyView = findViewById(R.id.fl_empty_view);
        // Tap-to-retry: hides the empty view and refreshes, unless a refresh is already running.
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

    /**
     * Called from the constructor before subclass fields are set, so overrides should return a
     * constant.
     */
    public int getBindLayout() {
        return R.layout.layout_one_recycler_custom;
    }

    /**
     * Returns false when the refresh layout was never found.
     */
    public boolean isRefreshing() {
        return smartRefreshLayout != null && smartRefreshLayout.isRefreshing();
    }

    public View getEmptyView() {
        return emptyView;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Needs the adapter from init. It wraps the view in a fixed holder and rebinds the whole list.
     */
    public void addHeader(View view) {
        view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        adapter.headers.add(new FixedViewHolder(view));
        adapter.notifyDataSetChanged();
    }

    public FooterAdapter<S, T> getAdapter() {
        return adapter;
    }

    public void notifyPosition(int position) {
        adapter.notifyItemChanged(position);
    }

    public void setOrientation(int orientation) {
        if (layoutManager != null)
            layoutManager.setOrientation(orientation);
    }

    /**
     * Also changes how wide negative-type rows are, since the span lookup reads getSpanCount.
     */
    public void setSpanCount(int spanCount) {
        layoutManager.setSpanCount(spanCount);
    }

    public void setCustomSpanSizeLookup(GridLayoutManager.SpanSizeLookup spanSizeLookup) {
        // Used only for non-negative view types. With null, each such item takes one column.
        customSpanSizeLookup = spanSizeLookup;
    }

    /*====================================
    二级布局接口
    ======================================*/
    /**
     * Only init, just addData/setData to RecyclerView
     */
    public void init(ViewHolderFactory<S>... viewHolderFactories) {
        // Goes to the four-argument init with no listeners or footer factory, so refresh and
        // load-more both stay off and the initial onRefresh does nothing.
        init(null, null, null, viewHolderFactories);
    }

    /**
     * Auto trigger onRefresh callback, you can use setData to replace data, if you addData(list) at onRefresh callback
     * automatically addData(list) to RecyclerView
     */
    public void init(SwipeRefreshLayout.OnRefreshListener refListener, ViewHolderFactory<S>... viewHolderFactories) {
        // Refresh only. Without a load-more listener, the adapter gets neither the footer factory
        // nor this callback.
        init(refListener, null, null, viewHolderFactories);
    }

    /**
     * Use for Fixed ViewHolderFactory as a LoadMore Trigger holder
     */
    public void initWithFooter(SwipeRefreshLayout.OnRefreshListener refListener, OneLoadingLayout.LoadMoreListener loadMoreListener,
                               ViewHolderFactory<S> footerViewHolderFactory,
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
        ArrayList<ViewHolderFactory<S>> factories = new ArrayList<>(Arrays.asList(viewHolderFactories));
        // With a load-more listener, the adapter gets the footer factory and this class as its
        // callback, which lets the footer's OneLoadingLayout become the tracked loading layout.
        // Without one, both are null and load-more is off. The steps match the four-argument init.
        if (loadMoreListener != null) {
            enableLoadMore = true;
            onLoadMoreListener = loadMoreListener;
            adapter = new FooterAdapter<>(factories, footerViewHolderFactory, this);
        } else {
            enableLoadMore = false;
            adapter = new FooterAdapter<>(factories, null, null);
        }
        recyclerView.setAdapter(adapter);

        // 初始化刷新数据
        onRefresh();
    }

    /**
     * A null refresh listener disables pulling. A null load-more listener leaves the adapter
     * without a footer. The method ends with onRefresh, which starts the first refresh when a
     * listener is set.
     */
    public void init(SwipeRefreshLayout.OnRefreshListener refListener, OneLoadingLayout.LoadMoreListener loadMoreListener,
                     ViewHolderFactory<S> footerViewHolderFactory, ViewHolderFactory<S>... viewHolderFactories) {
        // Refresh开关
        if (refListener != null) {
            enableSwipeRefresh = true;
            onRefreshListener = refListener;
        } else {
            enableSwipeRefresh = false;
            smartRefreshLayout.setEnabled(false);
        }

        // Adapter和LoadMore初始化
        ArrayList<ViewHolderFactory<S>> factories = new ArrayList<>(Arrays.asList(viewHolderFactories));
        if (loadMoreListener != null) {
            enableLoadMore = true;
            onLoadMoreListener = loadMoreListener;
            adapter = new FooterAdapter<>(factories, footerViewHolderFactory, this);
        } else {
            enableLoadMore = false;
            adapter = new FooterAdapter<>(factories, null, null);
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
        // Reports the refresh container's scroll state, so parents see the wrapped content rather
        // than this FrameLayout.
        return smartRefreshLayout.canScrollVertically(direction);
    }

    public void setLoadMoreEnabled(boolean enabled) {
        // Only gates the scroll trigger. A direct onLoadMore call still runs when a listener
        // exists.
        enableLoadMore = enabled;
    }

    /**
     * Appends after the current items and notifies just that range. For example, 8 items plus 4
     * notify a range starting at 8 with a count of 4. Every call clears the loading flag and
     * re-enables pulling when refresh is on, so an empty page also ends a load.
     */
    public void addData(List<Object> list) {
        if (list != null && !list.isEmpty()) {
            int size = adapter.items.size();
            adapter.items.addAll(list);
            adapter.notifyItemRangeInserted(size, list.size());
        }

        if (oneLoadingLayout != null)
            oneLoadingLayout.setLoading(false);
        if (enableSwipeRefresh)
            smartRefreshLayout.setEnabled(true);
    }

    /**
     * Ends the refresh. A null or empty list shows the empty view; otherwise the empty view is
     * hidden and the list scrolls to the top.
     */
    public void setData(List<Object> list) {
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
     * Replaces the list and jumps to the top when it is non-empty, but leaves the empty view's
     * visibility unchanged.
     */
    public void setDataNoDealWithEmptyView(List<Object> list) {
        adapter.items = list != null ? list : new ArrayList<>();
        adapter.notifyDataSetChanged();

        if (list != null && !list.isEmpty()) {
            recyclerView.scrollToPosition(0);
        }

        smartRefreshLayout.autoRefresh();
    }

    /**
     * Ends a load without new data and restores pulling the same way addData does.
     */
    public void stopLoadingMore() {
        if (oneLoadingLayout != null)
            oneLoadingLayout.setLoading(false);
        if (enableSwipeRefresh)
            smartRefreshLayout.setEnabled(true);
    }

    public void stopRefreshing() {
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void onRefresh() {
        // Skipped while a load runs or when there is no refresh listener. autoRefresh starts the
        // refresh, and the constructor's callback forwards it to that listener.
        if (onRefreshListener != null && (oneLoadingLayout == null || !oneLoadingLayout.isLoading()))
            smartRefreshLayout.autoRefresh();
    }

    /**
     * Disables pulling during the load, raises the loading flag on the tracked layout, then calls
     * the listener. addData or stopLoadingMore ends the load.
     */
    public void onLoadMore() {
        if (onLoadMoreListener != null) {
            if (enableSwipeRefresh)
                smartRefreshLayout.setEnabled(false);
            if (oneLoadingLayout != null)
                oneLoadingLayout.setLoading(true);
            onLoadMoreListener.onLoadMore();
        }
    }

    /*====================================
    用户接口
    ======================================*/
    public void setEmptyImage(int resDrawableId) {
        // Looks up the icon inside the current empty view and does nothing if it is absent.
        ImageView emptyImageView = emptyView.findViewById(R.id.icon_no_data);
        if (emptyImageView != null)
            emptyImageView.setImageResource(resDrawableId);
    }

    public void setEmptyText(int resStringId) {
        // Looks up the text view inside the current empty view and does nothing if it is absent.
        TextView emptyTextView = emptyView.findViewById(R.id.tv_no_data);
        if (emptyTextView != null)
            emptyTextView.setText(resStringId);
    }

    /*====================================
    Footer Callback
    ======================================*/
    @Override
    public void onCreateFooter(BaseViewHolder baseViewHolder) {
        View view = baseViewHolder.itemView;
        // Only a OneLoadingLayout footer view is adopted. Any other footer view leaves the
        // previously tracked loading layout in use.
        if (view instanceof OneLoadingLayout) {
            oneLoadingLayout = (OneLoadingLayout) view;
        }
    }

    /**
     * Repeats the same adoption whenever the adapter reports a footer update, so the tracked
     * layout follows the holder's current item view.
     */
    @Override
    public void onFooterUpdate(BaseViewHolder baseViewHolder) {
        View view = baseViewHolder.itemView;
        if (view instanceof OneLoadingLayout) {
            oneLoadingLayout = (OneLoadingLayout) view;
        }
    }
}
