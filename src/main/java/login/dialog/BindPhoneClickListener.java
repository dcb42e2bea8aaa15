/*
 * On tap, launches the help flow for the signed-in user's JID with the "phone_binding" and
 * "bind_phone" strings; the clicked view itself is not used.
 */
package login.dialog;

import android.view.View;

import app.session.SessionManager;

import com.selrevan.video.live.chat.module.login.accountkit.BindPhoneActivity;

import support.AIHelpLauncher;

public final class BindPhoneClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int defaultValue = BindPhoneActivity.DEFAULT_VALUE;
        AIHelpLauncher.launch(SessionManager.getCurrentJid(), "phone_binding", "bind_phone");
    }
}
