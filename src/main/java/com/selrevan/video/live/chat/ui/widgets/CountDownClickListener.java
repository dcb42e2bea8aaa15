/*
 * Opens the limited-time offer count-down screen when the badge is tapped, unless the session is
 * blocked, with no transition animation, and then reports a click event.
 */
package com.selrevan.video.live.chat.ui.widgets;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.analytics.EventReporter;
import app.session.SessionManager;

import com.selrevan.video.live.chat.base.MiVideoChatActivity;
import com.selrevan.video.live.chat.module.dialog.MiCountDownActivity;

public final class CountDownClickListener implements View.OnClickListener {
    public final Context context;

    public CountDownClickListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        if (!SessionManager.isBlocked()) {
            Context context2 = this.context;
            // The context must be a MiVideoChatActivity or these casts throw ClassCastException;
            // its root view is handed to the new screen.
            MiCountDownActivity.start((MiVideoChatActivity) context2, false, ((MiVideoChatActivity) context2).getRoot());
            ((Activity) this.context).overridePendingTransition(0, 0);
            EventReporter.reportBaseEvent("event_limited_time_offer_button_click");
        }
    }
}
