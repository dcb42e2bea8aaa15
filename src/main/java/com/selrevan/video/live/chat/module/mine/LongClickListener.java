/*
 * Consumes every long click on a view by returning true and doing nothing else.
 */
package com.selrevan.video.live.chat.module.mine;

import android.view.View;

public final class LongClickListener implements View.OnLongClickListener {

    @Override
    public final boolean onLongClick(View view) {
        return true;
    }

}
