package com.selrevan.video.live.chat.module.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.session.SessionManager;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.AppServers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Settings issue 12, a request that fails: with the API server gone, a confirmed deletion fails, says so, and the account stays. */
@RunWith(RobolectricTestRunner.class)
public class SettingsRequestFailsTest {
    @Test
    public void aDeletionRequestThatFailsKeepsTheAccount() throws Exception {
        try (AppServers servers = new AppServers()) {
            MiSettingActivity settings = MiSettingActivityTest.openSettings(servers);
            String jid = SessionManager.getCurrentJid();
            servers.api.close();
            MiSettingActivityTest.confirmDeletion(settings);
            AppServers.await(() -> settings.getString(R.string.delete_failed).equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(jid, SessionManager.getCurrentJid());
            assertTrue(servers.api.deletionApplied.isEmpty());
        }
    }
}
