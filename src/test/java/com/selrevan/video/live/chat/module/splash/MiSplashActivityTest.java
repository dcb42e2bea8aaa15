package com.selrevan.video.live.chat.module.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.session.SessionManager;
import co.weldania.xmpp.ProsodyServer;
import co.weldania.xmpp.XMPPManager;
import com.selrevan.video.live.chat.module.api.StandInApiServer;
import com.selrevan.video.live.chat.module.guide.GuideFilterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The start job: the launcher signs a new visitor in through the API and the chat server, and opens the guide. */
@RunWith(RobolectricTestRunner.class)
public class MiSplashActivityTest {
    @Test
    public void aNewVisitorIsSignedInAndTheGuideOpens() throws Exception {
        try (ProsodyServer xmpp = new ProsodyServer(5222, null);
             StandInApiServer api = new StandInApiServer(8080, ProsodyServer.DOMAIN, (user, password) -> {
                 try {
                     xmpp.register(user, password);
                 } catch (Exception e) {
                     throw new IllegalStateException(e);
                 }
             })) {
            MiSplashActivity splash = Robolectric.buildActivity(MiSplashActivity.class).setup().get();
            Intent next = null;
            for (long end = System.currentTimeMillis() + 20000; next == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
                ShadowLooper.idleMainLooper();
                next = shadowOf(splash).getNextStartedActivity();
            }
            assertEquals(GuideFilterActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(SessionManager.getInstance().getUserInfo().jid.endsWith("@" + ProsodyServer.DOMAIN));
            // The account's token is its XMPP password: the app signs in to the chat server too.
            for (long end = System.currentTimeMillis() + 20000; !XMPPManager.shared().isConnectedAndAuthenticated()
                    && System.currentTimeMillis() < end; Thread.sleep(50)) {
                ShadowLooper.idleMainLooper();
            }
            assertEquals(SessionManager.getInstance().getUserInfo().jid, XMPPManager.shared().getCurrentUserEntityID());
        }
    }
}
