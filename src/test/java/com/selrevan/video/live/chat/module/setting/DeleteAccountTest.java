package com.selrevan.video.live.chat.module.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.session.SessionManager;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.api.StandInPushService;
import com.selrevan.video.live.chat.module.login.MiLoginActivity;
import com.selrevan.video.live.chat.module.setting.delete.DeleteAccountActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A confirmed deletion is applied through the API, push is turned off and the login screen opens signed out. */
@RunWith(RobolectricTestRunner.class)
public class DeleteAccountTest {
    @Test
    public void aConfirmedDeletionEndsSignedOutOnTheLoginScreen() throws Exception {
        try (AppServers servers = new AppServers(); StandInPushService push = new StandInPushService(servers)) {
            MiSettingActivity settings = MiSettingActivityTest.openSettings(servers);
            String jid = SessionManager.getCurrentJid();
            DeleteAccountActivity delete = MiSettingActivityTest.confirmDeletion(settings);
            Intent login = AppServers.nextStarted(delete);
            assertEquals(MiLoginActivity.class.getName(), login.getComponent().getClassName());
            assertTrue(servers.api.deletionApplied.contains(jid));
            assertEquals(false, push.enabled.get(jid));
            assertEquals("", SessionManager.getCurrentJid());
        }
    }
}
