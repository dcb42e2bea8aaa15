/*
 * Callback for list items: one method for a click with the view and item, one for when an item's
 * data is bound.
 */
package app.listener;

import android.view.View;

public abstract interface ItemClickListener<T>
{
    public abstract void onItemClick(View view, T item);

    public abstract void onDataBound(T item);
}
