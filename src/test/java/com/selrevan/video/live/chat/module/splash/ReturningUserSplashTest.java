package com.selrevan.video.live.chat.module.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.session.SessionManager;
import co.weldania.xmpp.ProsodyServer;
import com.selrevan.video.live.chat.module.api.StandInApiServer;
import com.selrevan.video.live.chat.module.guide.GuideFilterActivity;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A returning user: the second start of the launcher signs the stored user back in (LoginHelper.switchUser), with no new account. */
@RunWith(RobolectricTestRunner.class)
public class ReturningUserSplashTest {
    @Test
    public void theStoredUserIsSignedBackIn() throws Exception {
        AtomicInteger accounts = new AtomicInteger();
        try (ProsodyServer xmpp = new ProsodyServer(5222, null);
             StandInApiServer api = new StandInApiServer(8080, ProsodyServer.DOMAIN, (user, password) -> {
                 accounts.incrementAndGet();
                 try {
                     xmpp.register(user, password);
                 } catch (Exception e) {
                     throw new IllegalStateException(e);
                 }
             })) {
            assertEquals(GuideFilterActivity.class.getName(), nextActivity(Robolectric.buildActivity(MiSplashActivity.class).setup().get()));
            String jid = SessionManager.getInstance().getUserInfo().jid;

            assertEquals(GuideFilterActivity.class.getName(), nextActivity(Robolectric.buildActivity(MiSplashActivity.class).setup().get()));
            assertEquals(jid, SessionManager.getInstance().getUserInfo().jid);
            assertEquals(1, accounts.get());
        }
    }

    private static String nextActivity(Activity splash) throws InterruptedException {
        Intent next = null;
        for (long end = System.currentTimeMillis() + 20000; next == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
            ShadowLooper.idleMainLooper();
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull(next);
        return next.getComponent().getClassName();
    }
}
