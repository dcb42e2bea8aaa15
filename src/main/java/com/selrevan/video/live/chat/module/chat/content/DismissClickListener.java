/*
 * Click handler that dismisses a MenuBottomSheet; both type branches do the same thing, so type
 * does not change what happens.
 */
package com.selrevan.video.live.chat.module.chat.content;

import android.view.View;

import com.selrevan.video.live.chat.ui.widgets.MenuBottomSheet;

public final class DismissClickListener implements android.view.View.OnClickListener {
    public final MenuBottomSheet dialog;
    public final int type;

    public DismissClickListener(MenuBottomSheet menuBottomSheet, int i) {
        this.type = i;
        this.dialog = menuBottomSheet;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                int i = MiAbsMessageFragment.DEFAULT_FLAG;
                // dismissAllowingStateLoss closes the sheet even after the host has saved its
                // state, where a plain dismiss would throw.
                dialog.dismissAllowingStateLoss();
                break;
            default:
                int i2 = MiAbsMessageFragment.DEFAULT_FLAG;
                dialog.dismissAllowingStateLoss();
                break;
        }
    }
}
