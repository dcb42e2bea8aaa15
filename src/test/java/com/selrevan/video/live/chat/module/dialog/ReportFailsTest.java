package com.selrevan.video.live.chat.module.dialog;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.guide.GuideFilterActivity;
import com.selrevan.video.live.chat.module.mine.MiUserDetailActivity;
import com.selrevan.video.live.chat.module.mine.MiUserDetailActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A report (from another user's page) that no report service takes fails with an error. */
@RunWith(RobolectricTestRunner.class)
public class ReportFailsTest {
    @Test
    public void aReportNoReportServiceTakesFails() throws Exception {
        try (AppServers servers = new AppServers()) {
            Activity guide = Robolectric.buildActivity(GuideFilterActivity.class, servers.startApp()).setup().get();
            String other = servers.api.signUp("other-user");
            MiUserDetailActivity detail = MiUserDetailActivityTest.openPage(guide, other);
            // The menu's report item opens the report dialog; the chat server runs no report service.
            MiUserDetailActivityTest.report(detail, 2);
            assertTrue(ShadowToast.showedToast(detail.getString(R.string.toast_error_message)));
        }
    }
}
