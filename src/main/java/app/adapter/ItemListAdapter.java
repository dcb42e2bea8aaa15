package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * List of items, maintain insertion order
 *
 * @param <T> Items type
 * @param <Vh> View holder type
 */
public abstract class ItemListAdapter<T, Vh extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<Vh> {

  /**
   * The item count always equals this list's size, so any change to the list needs a matching
   * notify call on the adapter.
   */
  public final java.util.ArrayList<T> items;

  public ItemListAdapter() {
    this.items = new ArrayList<>();
  }

  @Override
  public final int getItemCount() {
    return items.size();
  }
}
