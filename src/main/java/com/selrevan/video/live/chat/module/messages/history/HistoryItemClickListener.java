/*
 * Handles a tap on the delete popup for one history row. It finds the row's item in the adapter,
 * queues its removal from the lists and the adapter, deletes the stored record by id, and closes
 * the popup. A new instance is set on the popup for each long press, so item is the row pressed
 * last.
 */
package com.selrevan.video.live.chat.module.messages.history;

import android.view.View;

import app.databinding.OneRecyclerBaseBinding;

import java.util.List;

import app.live.media.VideoHistoryManager;

import com.selrevan.video.live.chat.module.messages.videohistory.VideoHistoryItem;

public final class HistoryItemClickListener implements View.OnClickListener {
    public final MessageVideoHistoryFragment fragment;
    public final Object item;

    public HistoryItemClickListener(MessageVideoHistoryFragment fragment, Object item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        OneRecyclerBaseBinding binding = fragment.binding;
        // With no view there is nothing to update, and the method returns before the popup is
        // dismissed.
        if (binding == null) {
            return;
        }
        List<Object> list = binding.recyclerView.getAdapter().items;
        Object item = this.item;

        // indexOf compares with equals. A result of -1 means the row is already gone, so no
        // removal or delete takes place.
        int index = list.indexOf(item);
        if (index >= 0) {
            // The removal runs later on the RecyclerView's queue, and the index found here becomes
            // the position passed to notifyItemRemoved.
            fragment.binding.recyclerView.post(new RemoveItemTask(this, item, index, 0));
            VideoHistoryManager.instance.deleteByIds(((VideoHistoryItem) item).historyInfo.getId());
        }
        fragment.popupWindow.dismiss();
    }
}
