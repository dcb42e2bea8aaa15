/*
 * RecyclerView adapter that shows header holders, then data items, then one loading row, which
 * exists only when a loading layout was given. Data rows are typed by the index of the first
 * factory that accepts them, while headers use -2 and below and the loading row uses -1. No rows
 * at all are reported until items is set and non-empty.
 */
package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.video.live.chat.ui.widgets.onerecycler.OneLoadingLayout;

import java.util.ArrayList;
import java.util.List;

public final class LoadingAdapter<S extends BaseViewHolder<T>, T> extends RecyclerView.Adapter {
    public List<Object> items;
    public final List<ViewHolderFactory<S>> factories;
    public BaseViewHolder<Object> loadingHolder;
    public final ArrayList headers;

    public LoadingAdapter(OneLoadingLayout loading, List factories) {
        this.factories = factories;
        // A null loading layout leaves loadingHolder null, which removes the extra last row from
        // both the count and the type mapping.
        if (loading != null) {
            this.loadingHolder = new LoadingViewHolder(loading);
        }
        this.headers = new ArrayList();
        super.setHasStableIds(true);
    }

    @Override // RecyclerView.Adapter
    public final int getItemCount() {
        List<Object> list = this.items;
        if (list == null || list.size() == 0) {
            return 0;
        }
        // With 1 header, 4 items and a loading layout, the count is 1 + 4 + 1 = 6, and position 5
        // is the loading row.
        return this.headers.size() + (this.items.size() + (this.loadingHolder != null ? 1 : 0));
    }

    @Override // RecyclerView.Adapter
    public final long getItemId(int position) {
        return (long) position;
    }

    @Override // RecyclerView.Adapter
    public final int getItemViewType(int position) {
        if (position < this.headers.size()) {
            return -2 - position;
        }
        if (this.loadingHolder != null && position == getItemCount() - 1) {
            return -1;
        }
        return findViewType(position - this.headers.size());
    }

    @Override // RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        if (getItemViewType(position) <= -2) {
            return;
        }
        if (getItemViewType(position) == -1) {
            // The stored loading holder is bound directly, and its bind does nothing.
            if (this.loadingHolder != null) {
                this.loadingHolder.bind(position, null);
                return;
            }
            return;
        }
        int size = position - this.headers.size();
        baseViewHolder.bind(size, this.items.get(size));
    }

    @Override // RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int factoryPosition) {
        if (factoryPosition <= -2) {
            return (BaseViewHolder) this.headers.get((-2) - factoryPosition);
        }
        if (factoryPosition == -1) {
            // The same loading holder instance is returned each time this type is requested; no
            // new holder is created.
            return this.loadingHolder;
        }
        return this.factories.get(factoryPosition).create(parent);
    }

    private int findViewType(int position) {
        if (this.items.isEmpty()) {
            return 0;
        }
        if (position < 0 || position >= this.items.size()) {
            return 0;
        }
        Object item = this.items.get(position);
        for (int i = 0; i < this.factories.size(); i++) {
            if (this.factories.get(i).accepts(item)) {
                return i;
            }
        }
        // Unmatched items fall back to the first factory's type.
        return 0;
    }
}
