/*
 * A no-op click listener; setting it makes a view clickable so it absorbs taps.
 */
package com.selrevan.video.live.chat.ui.widgets;

import android.view.View;

public final class SimpleDialogClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
