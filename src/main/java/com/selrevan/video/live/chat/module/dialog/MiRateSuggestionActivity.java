/*
 * Shows a full-screen rating follow-up with two choices. "Later" reports a click and closes. The
 * other choice opens support for the current account, reports a click, and closes. Both close with
 * no window transition, and the back key does nothing.
 */
package com.selrevan.video.live.chat.module.dialog;

import android.view.View;

import com.selrevan.video.live.chat.base.MiVideoChatActivity;

import app.analytics.EventReporter;
import app.databinding.TwoTextBindingBase;

import app.session.SessionManager;
import support.AIHelpLauncher;

public class MiRateSuggestionActivity extends MiVideoChatActivity<TwoTextBindingBase> {
    @Override
    public final int getLayoutId() {
        return 2131493148;
    }

    @Override
    public final void init() {
        ((TwoTextBindingBase) this.binding).subtitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the "later" choice before closing.
                EventReporter.reportBaseEvent("event_rating_dialog_click_later");
                MiRateSuggestionActivity.this.finish();
                MiRateSuggestionActivity.this.overridePendingTransition(0, 0);
            }
        });
        ((TwoTextBindingBase) this.binding).titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the signed-in account's support conversation, with both entrance and tag
                // set to "rating", before closing.
                AIHelpLauncher.launch(SessionManager.getCurrentJid(), "rating", "rating");
                // The click is reported after support is launched and before the screen closes.
                EventReporter.reportBaseEvent("event_rating_dialog_click_ok");
                // Passing 0 and 0 removes the exit transition, matching the later button.
                MiRateSuggestionActivity.this.finish();
                MiRateSuggestionActivity.this.overridePendingTransition(0, 0);
            }
        });
    }

    // Back navigation is disabled; the dialog closes only through its buttons.
    @Override
    public final void onBackPressed() {
    }
}
