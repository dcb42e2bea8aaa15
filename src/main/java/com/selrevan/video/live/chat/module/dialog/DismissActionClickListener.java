/*
 * Click handler that first dismisses the given popup dialog and then runs the settings screen's
 * update action; a null action means the click only dismisses.
 */
package com.selrevan.video.live.chat.module.dialog;

import android.view.View;

import com.selrevan.video.live.chat.module.setting.MiSettingActivity;

public final class DismissActionClickListener implements View.OnClickListener {
    public final PopupContentDialog target;
    public final Runnable action;

    public DismissActionClickListener(PopupContentDialog dialog, MiSettingActivity.UpdateViewAction updateViewAction) {
        this.target = dialog;
        this.action = updateViewAction;
    }

    @Override
    public void onClick(View v) {
        target.dismissDialog();
        if (action != null) {
            action.run();
        }
    }
}
