/*
 * RecyclerView adapter that shows header holders, then data items, then an optional footer. Each
 * data item takes as its view type the list index of the first ViewHolderFactory that accepts it.
 * Headers use types -2 and below and the footer uses -1, and onCreateViewHolder maps each type
 * back to a header instance, the footer factory or a data factory. Until items is set and
 * non-empty, the adapter reports no rows at all, not even headers or footer.
 */
package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class FooterAdapter<S extends BaseViewHolder<T>, T> extends RecyclerView.Adapter {
    public List<Object> items;
    public final FooterCallback<S> footerCallback;
    public final List<ViewHolderFactory<S>> factories;
    public final ViewHolderFactory<S> footerFactory;
    public final ArrayList headers;

    /**
     * @param factories      the list of {@link ViewHolderFactory}s used to instantiate a ViewHolder per each type of data.
     * @param footerFactory  a {@link ViewHolderFactory} used to instantiate the footer ViewHolder.
     * @param footerCallback notified when the footer is created and updated
     */
    public FooterAdapter(ArrayList factories, ViewHolderFactory footerFactory, FooterCallback footerCallback) {
        this.factories = factories;
        this.footerFactory = footerFactory;
        this.footerCallback = footerCallback;
        this.headers = new ArrayList();
        // Stable ids are enabled, and each row's id equals its position.
        super.setHasStableIds(true);
    }

    @Override // RecyclerView.Adapter
    public final int getItemCount() {
        List<Object> list = this.items;
        if (list == null || list.size() == 0) {
            return 0;
        }
        // With 2 headers, 3 items and a footer factory, the count is 2 + 3 + 1 = 6.
        return this.headers.size() + (this.items.size() + (this.footerFactory != null ? 1 : 0));
    }

    @Override // RecyclerView.Adapter
    public final long getItemId(int position) {
        return (long) position;
    }

    @Override // RecyclerView.Adapter
    public final int getItemViewType(int position) {
        if (position < this.headers.size()) {
            // Header 0 maps to -2 and header 1 to -3, so header types never collide with the
            // footer's -1 or with factory indexes from 0 upward.
            return -2 - position;
        }
        if (this.footerFactory != null && position == getItemCount() - 1) {
            return -1;
        }
        // Subtracting the header count turns the adapter position into an index into items; in the
        // six-row example, positions 2 to 4 become items 0 to 2.
        return findViewType(position - this.headers.size());
    }

    @Override // RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        // Header holders are prebuilt and are never bound here.
        if (getItemViewType(position) <= -2) {
            return;
        }
        if (getItemViewType(position) == -1) {
            baseViewHolder.bind(position, null);
            if (this.footerCallback != null) {
                ((FooterCallback) this.footerCallback).onFooterUpdate(baseViewHolder);
                return;
            }
            return;
        }
        int size = position - this.headers.size();
        baseViewHolder.bind(size, this.items.get(size));
    }

    @Override // RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int factoryPosition) {
        BaseViewHolder baseViewHolder;
        if (factoryPosition <= -2) {
            // Headers are stored holder instances, so requesting a header type returns that same
            // object.
            baseViewHolder = (BaseViewHolder) this.headers.get((-2) - factoryPosition);
        } else if (factoryPosition == -1) {
            // Each new footer holder is reported once through onCreateFooter, and onBindViewHolder
            // reports it again on every bind.
            baseViewHolder = this.footerFactory.create(parent);
            if (this.footerCallback != null) {
                ((FooterCallback) this.footerCallback).onCreateFooter(baseViewHolder);
            }
        } else {
            baseViewHolder = this.factories.get(factoryPosition).create(parent);
        }
        return baseViewHolder;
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
        // An item that no factory accepts falls back to type 0, the first factory.
        return 0;
    }
}
