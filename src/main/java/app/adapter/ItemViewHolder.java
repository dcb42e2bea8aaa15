/*
 * Holds one typed view for a RecyclerView row so binders reach it without casting.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder<T extends View> extends RecyclerView.ViewHolder {

  public final T view;

  public ItemViewHolder(T view) {
    super(view);
    this.view = view;
  }
}
