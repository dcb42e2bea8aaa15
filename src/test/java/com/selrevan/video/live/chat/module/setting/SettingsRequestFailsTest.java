package com.selrevan.video.live.chat.module.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.session.SessionManager;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.AppServers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Requests that fail: with no push service to turn push off, a confirmed log-out
 * fails and the user stays; with the API server gone, a confirmed deletion fails, says so, and the account stays.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsRequestFailsTest {
    @Test
    public void requestsThatFailKeepTheAccount() throws Exception {
        try (AppServers servers = new AppServers()) {
            MiSettingActivity settings = MiSettingActivityTest.openSettings(servers);
            String jid = SessionManager.getCurrentJid();

            // No push service runs here: the chat server refuses the app's disablePush, so the log-out fails.
            settings.binding.titleView.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.fourth_text_4).performClick();
            AppServers.await(() -> settings.getString(R.string.network_error).equals(ShadowToast.getTextOfLatestToast()));
            assertNull(shadowOf(settings).getNextStartedActivity());
            assertEquals(jid, SessionManager.getCurrentJid());

            servers.api.close();
            MiSettingActivityTest.confirmDeletion(settings);
            AppServers.await(() -> settings.getString(R.string.delete_failed).equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(jid, SessionManager.getCurrentJid());
            assertTrue(servers.api.deletionApplied.isEmpty());
        }
    }
}
