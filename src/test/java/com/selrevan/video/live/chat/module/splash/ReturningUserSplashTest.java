package com.selrevan.video.live.chat.module.splash;

import static org.junit.Assert.assertEquals;

import app.session.SessionManager;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.guide.GuideFilterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A returning user: the second start of the launcher signs the stored user back in (LoginHelper.switchUser), with no new account. */
@RunWith(RobolectricTestRunner.class)
public class ReturningUserSplashTest {
    @Test
    public void theStoredUserIsSignedBackIn() throws Exception {
        try (AppServers servers = new AppServers()) {
            assertEquals(GuideFilterActivity.class.getName(), servers.startApp().getComponent().getClassName());
            String jid = SessionManager.getInstance().getUserInfo().jid;

            assertEquals(GuideFilterActivity.class.getName(), servers.startApp().getComponent().getClassName());
            assertEquals(jid, SessionManager.getInstance().getUserInfo().jid);
            assertEquals(1, servers.accounts.get());
        }
    }
}
