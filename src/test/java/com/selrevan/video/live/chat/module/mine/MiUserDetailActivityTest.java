package com.selrevan.video.live.chat.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.api.StandInReportService;
import com.selrevan.video.live.chat.module.dialog.ReportDialog;
import com.selrevan.video.live.chat.module.live.MiLiveActivity;
import com.selrevan.video.live.chat.module.guide.GuideFilterActivity;
import runtime.internal.StringUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Another user's page opens with the user's details and a call button; its menu reports and blocks the user. */
@RunWith(RobolectricTestRunner.class)
public class MiUserDetailActivityTest {
    @Test
    public void anotherUsersPageCallsReportsAndBlocksTheUser() throws Exception {
        try (AppServers servers = new AppServers(); StandInReportService reports = new StandInReportService(servers)) {
            Activity guide = Robolectric.buildActivity(GuideFilterActivity.class, servers.startApp()).setup().get();
            String other = servers.api.signUp("other-user");

            MiUserDetailActivity detail = openPage(guide, other);
            MiUserDetailAnchorFragment2 page = (MiUserDetailAnchorFragment2) detail.getSupportFragmentManager().getFragments().get(0);

            // The chat bar's call button calls the user.
            page.binding.chatBar.binding.footerLayout.performClick();
            assertEquals(MiLiveActivity.class.getName(), AppServers.nextStarted(detail).getComponent().getClassName());

            // The menu's report item opens the report dialog; sending it with a reason reports the user to the report service.
            report(detail, 0);
            assertTrue(ShadowToast.showedToast(detail.getString(R.string.toast_report_success)));
            assertTrue(reports.received.get(0).toXML().toString().contains(other));

            // The menu's block item asks to confirm; confirming blocks the user and closes the page.
            page.binding.secondIcon.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.second_view_3).performClick();
            AppServers.await(() -> detail.getSupportFragmentManager().findFragmentByTag("BlockConfirmDialog"));
            BlockConfirmDialog confirm = (BlockConfirmDialog) detail.getSupportFragmentManager().findFragmentByTag("BlockConfirmDialog");
            confirm.binding.thirdText.performClick();
            AppServers.await(detail::isFinishing);
            assertTrue(StringUtils.blocking().getBlockList().blockingFirst().stream().anyMatch(u -> other.equals(u.getEntityID())));
        }
    }

    /** Another user's page as the app opens it, once his profile has loaded. */
    public static MiUserDetailActivity openPage(Activity from, String jid) {
        MiUserDetailActivity.start(from, jid, "chatroom", "");
        MiUserDetailActivity detail = Robolectric.buildActivity(MiUserDetailActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        MiUserDetailAnchorFragment2 page = (MiUserDetailAnchorFragment2) detail.getSupportFragmentManager().getFragments().get(0);
        AppServers.await(() -> page.userProfile);
        return detail;
    }

    /** The page menu's report item, sent with the reason at that row; waits until the report dialog has closed. */
    public static void report(MiUserDetailActivity detail, int reason) {
        ((MiUserDetailAnchorFragment2) detail.getSupportFragmentManager().getFragments().get(0)).binding.secondIcon.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.first_view_3).performClick();
        ReportDialog report = AppServers.await(() -> (ReportDialog) detail.getSupportFragmentManager().findFragmentByTag("ReportFragment"));
        report.reasonRows[reason].performClick();
        report.binding.footerText.performClick();
        AppServers.await(() -> !report.isAdded());
    }
}
