/*
 * Click handler that dismisses the given popup dialog; its one constructor sets no action, so a
 * click does nothing more than dismiss.
 */
package com.selrevan.video.live.chat.module.dialog;

import android.view.View;

public final class DismissClickListener2 implements View.OnClickListener {
    public final PopupContentDialog target;
    public final Runnable action;

    public DismissClickListener2(PopupContentDialog dialog) {
        this.target = dialog;
        this.action = null;
    }

    @Override
    public void onClick(View v) {
        target.dismissDialog();
        if (action != null) {
            action.run();
        }
    }
}
