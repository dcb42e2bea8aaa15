/*
 * Re-enables the anchor row when the popup closes, undoing the setEnabled(false) applied when the
 * popup opened for it.
 */
package com.selrevan.video.live.chat.module.messages.videohistory;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupDismissEnabler implements PopupWindow.OnDismissListener {

    public final View anchor;

    public PopupDismissEnabler(View anchor) {
        this.anchor = anchor;
    }

    @Override
    public final void onDismiss() {
        anchor.setEnabled(true);
    }
}
