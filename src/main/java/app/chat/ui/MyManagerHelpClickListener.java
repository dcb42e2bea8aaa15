/*
 * Click handler for the manager chat title: it records an analytics event, then calls
 * AIHelpLauncher with the current JID and "my_manager" for both remaining arguments.
 */
package app.chat.ui;

import android.view.View;

import app.session.SessionManager;

import app.analytics.EventReporter;

import support.AIHelpLauncher;

public final class MyManagerHelpClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = MyManagerFragment.DEFAULT_MODE;
        EventReporter.trackEvent("event_my_manager_ai_help_click", EventReporter.baseParams());
        AIHelpLauncher.launch(SessionManager.getCurrentJid(), "my_manager", "my_manager");
    }
}
