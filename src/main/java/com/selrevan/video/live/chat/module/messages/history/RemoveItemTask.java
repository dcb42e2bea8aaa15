/*
 * Removes one deleted item from the screen and from the fragment's lists, run after a delete is
 * chosen. The kind field selects how the listener is cast: 0 for HistoryItemClickListener, any
 * other value for PopupItemClickListener. Both paths apply the same steps to the listener's
 * fragment.
 */
package com.selrevan.video.live.chat.module.messages.history;

import android.view.View;

import com.selrevan.video.live.chat.module.messages.videohistory.PopupItemClickListener;

import java.util.ArrayList;

public final class RemoveItemTask implements Runnable {
    public final int kind;
    public final View.OnClickListener listener;
    public final Object item;
    public final int position;

    public RemoveItemTask(View.OnClickListener listener, Object item, int position, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void run() {
        // The cast must match kind; a listener of the other type would throw ClassCastException.
        switch (kind) {
            case 0:
                HistoryItemClickListener listener = (HistoryItemClickListener) this.listener;
                // remove(Object) drops the first element equal to item. Taking it out of both
                // lists keeps paging and later refreshes from showing the item again.
                listener.fragment.loadedItems.remove(item);
                listener.fragment.allItems.remove(item);
                listener.fragment.binding.recyclerView.getAdapter().items.remove(item);
                // The adapter's items are changed before the notify, so the row count the adapter
                // reports already matches the removal at position.
                listener.fragment.binding.recyclerView.getAdapter().notifyItemRemoved(position);
                // When the last row is removed, the data is replaced with a new empty list.
                if (listener.fragment.binding.recyclerView.getAdapter().items.isEmpty()) {
                    listener.fragment.binding.recyclerView.setData(new ArrayList<>());
                }
                return;
            default:
                // Same steps as kind 0, reached through PopupItemClickListener's fragment.
                PopupItemClickListener listener2 = (PopupItemClickListener) this.listener;
                listener2.fragment.loadedItems.remove(item);
                listener2.fragment.allItems.remove(item);
                listener2.fragment.binding.recyclerView.getAdapter().items.remove(item);
                listener2.fragment.binding.recyclerView.getAdapter().notifyItemRemoved(position);
                if (listener2.fragment.binding.recyclerView.getAdapter().items.isEmpty()) {
                    listener2.fragment.binding.recyclerView.setData(new ArrayList<>());
                }
        }
    }
}
