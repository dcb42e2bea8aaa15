/*
 * One click listener for two screens. Action 0 selects a star in a RatingDialog; any other action
 * selects an item in a StickerView's beauty adapter.
 */
package com.selrevan.video.live.chat.module.dialog;

import android.view.View;

import com.selrevan.video.live.chat.module.live.view.StickerView;

public final class SwitchClickListener implements View.OnClickListener {
    public final int action;
    public final int index;
    public final Object owner;

    /**
     * Argument order is (index, action, owner). owner must be a RatingDialog when action is 0 and
     * a StickerView.BeautyAdapter otherwise, or the cast in onClick fails.
     */
    public SwitchClickListener(int i2, int i3, Object obj) {
        this.action = i3;
        this.owner = obj;
        this.index = i2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i2 = this.action;
        if (i2 == 0) {
            RatingDialog ratingDialog = (RatingDialog) this.owner;
            ratingDialog.binding.moreIcon.setVisibility(8);
            if (ratingDialog.animator != null) {
                ratingDialog.animator.cancel();
            }
            ratingDialog.onStarSelected(this.index, true);
            return;
        }
        StickerView stickerView = ((StickerView.BeautyAdapter) this.owner).outer;
        // Tapping the already selected item does nothing. A new index is stored, reported to the
        // listener if one is set, and then the list is redrawn.
        if (stickerView.selectedIndex != this.index) {
            stickerView.selectedIndex = this.index;
            if (stickerView.graduatedChangedListener != null) {
                stickerView.graduatedChangedListener.graduatedIndexChanged(stickerView.selectedIndex);
            }
            stickerView.beautyAdapter.notifyDataSetChanged();
        }
    }
}
