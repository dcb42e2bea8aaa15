/*
 * Wraps a data binding for a layout and exposes a RecyclerView holder built on the binding's root
 * view. That holder's bind passes the item on to this class's bind and drops the position.
 */
package recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BindingViewHolder<D extends Object, B extends ViewDataBinding> {
    public final B binding;
    public final BindingItemHolder holder;

    public final class BindingItemHolder extends BaseViewHolder {
        public BindingItemHolder(View view) {
            super(view);
        }

        @Override
        public final void bind(int position, Object data) {
            BindingViewHolder.this.bind(data);
        }
    }

    public BindingViewHolder(ViewGroup parent, int layout) {
        // The parent supplies layout parameters, but the view is not attached because RecyclerView
        // attaches item views itself.
        B inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false);
        this.binding = inflate;
        this.holder = new BindingItemHolder(inflate.getRoot());
    }

    public abstract void bind(Object data);
}
