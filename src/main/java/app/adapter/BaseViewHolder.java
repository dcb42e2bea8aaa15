package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binder whose rows are data-binding layouts: inflates getLayoutId() and sets the item into the
 * binding variable getViewType().
 */
public abstract class BaseViewHolder<T, B extends ViewDataBinding> extends ItemViewBinder<T, ViewHolder<B>> {

    public abstract int getLayoutId();

    /** The binding variable (BR id) that receives the item. */
    public abstract int getViewType();

    @Override
    public ViewHolder<B> onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        B binding = DataBindingUtil.inflate(inflater, getLayoutId(), parent, false);
        return new ViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder<B> holder, T item) {
        holder.item = item;
        bind(holder, item);
    }

    public void bind(ViewHolder<B> holder, T item) {
        holder.binding.setVariable(getViewType(), item);
        holder.binding.executePendingBindings();
    }
}
