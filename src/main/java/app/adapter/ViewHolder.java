package app.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.disposables.Disposable;

/**
 * Row holder of a binding binder: the row's binding, and the row's running task if any.
 */
public class ViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public final B binding;
    public Disposable disposable;

    public ViewHolder(B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
