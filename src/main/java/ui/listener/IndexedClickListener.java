/*
 * Forwards a view click to a callback together with the position fixed at construction, so one
 * callback can serve many list rows.
 */
package ui.listener;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
    public final ItemClickCallback listener;
    public final int position;

    public IndexedClickListener(ItemClickCallback listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.listener.onItemClick(this.position, view);
    }

    public interface ItemClickCallback {
        void onItemClick(int i, View view);
    }
}
