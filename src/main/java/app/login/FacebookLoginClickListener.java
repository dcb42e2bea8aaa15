/*
 * Starts Facebook sign-in from a button. The channel is stored on the activity before signIn is
 * called, and the click is reported once signIn returns.
 */
package app.login;

import android.view.View;

import app.analytics.EventReporter;

import com.selrevan.video.live.chat.module.login.MiLoginActivity;

public final class FacebookLoginClickListener implements View.OnClickListener {

    public final MiLoginActivity activity;

    public FacebookLoginClickListener(MiLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loginChannel = "facebook";
        activity.signIn();
        EventReporter.reportBaseEvent("event_accreditFb_dialog_signin_click");
    }
}
