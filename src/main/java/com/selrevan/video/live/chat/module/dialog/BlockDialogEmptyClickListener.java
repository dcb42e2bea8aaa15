/*
 * Click handler whose onClick is empty; attaching it makes a view consume taps with no effect.
 */
package com.selrevan.video.live.chat.module.dialog;

import android.view.View;

public final class BlockDialogEmptyClickListener implements View.OnClickListener {
    // Intentionally does nothing.
    @Override
    public void onClick(View view) {
    }
}
