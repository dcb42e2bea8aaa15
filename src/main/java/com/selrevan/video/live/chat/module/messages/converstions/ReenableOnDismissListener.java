/*
 * Re-enables the popup's anchor row on dismiss, undoing the setEnabled(false) applied before the
 * popup was shown.
 */
package com.selrevan.video.live.chat.module.messages.converstions;

import android.view.View;
import android.widget.PopupWindow;

public final class ReenableOnDismissListener implements PopupWindow.OnDismissListener {
    public final View anchor;

    public ReenableOnDismissListener(View anchor2) {
        this.anchor = anchor2;
    }

    @Override
    public final void onDismiss() {
        this.anchor.setEnabled(true);
    }
}
