/*
 * Handles a tap on one ListDialog row: the row position picks which album-view call runs through
 * the owner's MenuListener, then the owner's dialog is closed.
 */
package com.selrevan.video.live.chat.ui.widgets;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final ListDialog owner;
    public final int position;

    public ItemClickListener(ListDialog listDialog, int i) {
        this.owner = listDialog;
        this.position = i;
    }

    @Override
    public void onClick(View clickView) {
        if (this.owner.listener != null) {
            // ListDialog's constructor only accepts a MenuListener, so this cast matches what was
            // stored.
            AlbumViewBase.PhotoClickListener.MenuListener mListener = (AlbumViewBase.PhotoClickListener.MenuListener) this.owner.listener;
            String operator = (String) mListener.items.get(this.position);
            View itemView = mListener.itemView;
            // Position 0 calls viewItem with the row view's tag, 1 calls resetDelete then
            // resetCount, and 2 calls resetCover; 1 and 2 then notify the album, and any other
            // position runs nothing.
            switch (this.position) {
                case 0: // view item
                    Object tag = itemView.getTag();
                    mListener.handler.albumView.viewItem(itemView, tag);
                    break;
                case 1: //delete
                    mListener.handler.albumView.resetDelete(itemView, mListener.handler.item);
                    mListener.handler.albumView.resetCount();
                    AlbumViewBase.notifyAlbumChanged(mListener.handler.albumView);
                    break;
                case 2:
                    mListener.handler.albumView.resetCover(mListener.handler.item);
                    AlbumViewBase.notifyAlbumChanged(mListener.handler.albumView);
                    break;
            }
        }
        // Dismissal happens on every tap, even with no listener.
        if (this.owner.dialog != null && this.owner.dialog.isShowing()) {
            this.owner.dialog.dismiss();
        }
    }
}
