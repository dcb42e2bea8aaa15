/*
 * Handles the delete popup's click for one item. When the item is still in the adapter, found by
 * equals through indexOf, its removal from the list is posted to the recycler view and its history
 * record is deleted by id. The popup is then dismissed, unless the fragment's binding was already
 * gone.
 */
package com.selrevan.video.live.chat.module.messages.videohistory;

import android.view.View;

import app.live.media.VideoHistoryManager;

import com.selrevan.video.live.chat.module.messages.history.RemoveItemTask;

import java.util.List;

public final class PopupItemClickListener implements View.OnClickListener {

    public final Object item;
    public final MiMessageVideoHistoryFragment fragment;

    public PopupItemClickListener(MiMessageVideoHistoryFragment fragment, Object item) {
        this.item = item;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        if (fragment.binding == null) {
            return;
        }
        List list = fragment.binding.recyclerView.getAdapter().items;
        int index = list.indexOf(item);
        if (index >= 0) {
            fragment.binding.recyclerView.post(new RemoveItemTask(PopupItemClickListener.this, item, index, 1));
            VideoHistoryItem historyItem = (VideoHistoryItem) item;
            VideoHistoryManager.instance.deleteByIds(historyItem.historyInfo.getId());
        }
        fragment.popupWindow.dismiss();
    }

}
