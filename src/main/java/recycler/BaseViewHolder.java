/*
 * Base row holder whose subclasses bind a position and a typed item; the ViewGroup constructor
 * inflates the layout with the parent's layout parameters but leaves attaching it to RecyclerView.
 */
package recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public BaseViewHolder(ViewGroup parent, int layout) {
        super(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    public BaseViewHolder(View view) {
        super(view);
    }

    public abstract void bind(int position, T data);
}
