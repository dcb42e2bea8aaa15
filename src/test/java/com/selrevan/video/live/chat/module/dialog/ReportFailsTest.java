package com.selrevan.video.live.chat.module.dialog;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.guide.GuideFilterActivity;
import com.selrevan.video.live.chat.module.mine.MiUserDetailActivity;
import com.selrevan.video.live.chat.module.mine.MiUserDetailAnchorFragment2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings issue 12: a report (from another user's page) that no report service takes fails with an error. */
@RunWith(RobolectricTestRunner.class)
public class ReportFailsTest {
    @Test
    public void aReportNoReportServiceTakesFails() throws Exception {
        try (AppServers servers = new AppServers()) {
            Activity guide = Robolectric.buildActivity(GuideFilterActivity.class, servers.startApp()).setup().get();
            String other = servers.api.signUp("other-user");
            MiUserDetailActivity.start(guide, other, "chatroom", "");
            MiUserDetailActivity detail = Robolectric.buildActivity(MiUserDetailActivity.class, shadowOf(guide).getNextStartedActivity()).setup().get();
            MiUserDetailAnchorFragment2 page = (MiUserDetailAnchorFragment2) detail.getSupportFragmentManager().getFragments().get(0);
            AppServers.await(() -> page.userProfile);

            // The menu's report item opens the report dialog; the chat server runs no report service.
            page.binding.secondIcon.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.first_view_3).performClick();
            ReportDialog report = AppServers.await(() -> (ReportDialog) detail.getSupportFragmentManager().findFragmentByTag("ReportFragment"));
            report.reasonRows[2].performClick();
            report.binding.footerText.performClick();
            AppServers.await(() -> !report.isAdded());
            assertTrue(ShadowToast.showedToast(detail.getString(R.string.toast_error_message)));
        }
    }
}
