package app.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.disposables.Disposable;

/**
 * Row holder of a binding binder: the row's binding, the item of its last bind, and the row's
 * running task if any.
 */
public class ViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public final B binding;
    public Disposable disposable;
    /** Set by BaseViewHolder.onBindViewHolder; a late result for an earlier item compares with it. */
    public Object item;

    public ViewHolder(B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
