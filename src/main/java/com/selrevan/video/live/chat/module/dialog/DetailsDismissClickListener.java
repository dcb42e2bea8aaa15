/*
 * Click handler that closes a DetailsDialog by calling its dismissDialog method; it holds the
 * dialog passed to its constructor.
 */
package com.selrevan.video.live.chat.module.dialog;

import android.view.View;

public final class DetailsDismissClickListener implements View.OnClickListener {
    public final DetailsDialog dialog;

    public DetailsDismissClickListener(DetailsDialog detailsDialog) {
        this.dialog = detailsDialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismissDialog();
    }
}
