/*
 * Birthday step of registration. It logs a page view, shows the title and subtitle only for
 * visitors, displays the default date and keeps the confirm view disabled while the main info
 * loads. Non-visitors cannot leave with the back key. When the activity is destroyed for a
 * non-visitor, it launches the guide or home screen.
 */
package com.selrevan.video.live.chat.module.register;

import android.view.View;

import com.selrevan.video.live.chat.base.MiVideoChatActivity;
import com.selrevan.video.live.chat.model.UserProfile;
import com.selrevan.video.live.chat.module.billing.ui.intent.ClickDispatcher;
import com.selrevan.video.live.chat.utility.UIHelper;

import app.databinding.TextStatsBinding;
import app.analytics.EventReporter;
import app.session.SessionManager;
import app.features.ResultDispatchCallback;
import params.EventParams;

public class RegisterAgeActivity extends MiVideoChatActivity<TextStatsBinding> {
   
    public static final int REQUEST_CODE = 0;

    public boolean isVisitor;
    /**
     * The server's time from the main info (the device clock without one); the birthday picker's
     * age bounds count from it.
     */
    public long serverTime;
    /**
     * Starts as the formatted birthday for year 2000, month 1, day 1, which is also the label
     * shown first.
     */
    public String dateOfBirth = (new UserProfile.Birthday(2000, 1, 1)).toFormatedString();

    @Override
    public final int getLayoutId() {
        return 2131492921;
    }

    @Override
    public final void init() {
        EventParams params = EventReporter.baseParams();
        params.put("jid", SessionManager.getCurrentJid());
        EventReporter.trackEvent("event_age_page_show", params);
        // A missing extra counts as a visitor.
        boolean booleanExtra = getIntent().getBooleanExtra("isVisitor", true);
        this.isVisitor = booleanExtra;
        if (booleanExtra) {
            this.binding.titleView.setVisibility(View.VISIBLE);
            this.binding.subtitleView.setVisibility(View.VISIBLE);
        } else {
            this.binding.titleView.setVisibility(View.GONE);
            this.binding.subtitleView.setVisibility(View.GONE);
        }
        // Starts disabled, with its click routed to ClickDispatcher code 20.
        this.binding.countView.setEnabled(false);
        this.binding.countView.setOnClickListener(new ClickDispatcher(this, 20));
        this.binding.labelView.setText(this.dateOfBirth);
        this.setLoading(true);
        SessionManager.getInstance().loadMainInfo(new ResultDispatchCallback(this, 1));
    }

    @Override
    public final void onBackPressed() {
        // For non-visitors the back key is ignored, so they cannot leave this step that way.
        if (this.isVisitor) {
            super.onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        // Runs before super.onDestroy, so a non-visitor who leaves this step still moves on to the
        // guide or home screen.
        if (!this.isVisitor) {
            UIHelper.launchGuideOrHome(this);
        }

        super.onDestroy();
    }

}
