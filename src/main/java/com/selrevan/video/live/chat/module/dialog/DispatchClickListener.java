/*
 * Click listener that routes each click by an action code fixed at construction.
 */
package com.selrevan.video.live.chat.module.dialog;

import android.view.View;

import com.selrevan.video.live.chat.module.faceu.FaceItemView;
import com.selrevan.video.live.chat.module.live.view.GiftsView;

public final class DispatchClickListener implements View.OnClickListener {
    public final int action;

    public DispatchClickListener(int action) {
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i2 = this.action;
        if (i2 == 0) {
            int initialStar = RatingDialog.INITIAL_STAR;
        } else if (i2 == 1) {
            FaceItemView.handleNoOpClick(view);
        } else {
            GiftsView.ignoreClick(view);
        }
    }
}
