/*
 * Re-enables the row view that onItemClick disabled while the delete popup was open.
 */
package com.selrevan.video.live.chat.module.messages.history;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final View v;

    public PopupDismissListener(View v) {
        this.v = v;
    }

    @Override
    public final void onDismiss() {
        v.setEnabled(true);
    }
}
