package com.selrevan.video.live.chat.module.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.session.SessionManager;
import co.weldania.xmpp.ProsodyServer;
import co.weldania.xmpp.XMPPManager;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.guide.GuideFilterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start job: the launcher signs a new visitor in through the API and the chat server, and opens the guide. */
@RunWith(RobolectricTestRunner.class)
public class MiSplashActivityTest {
    @Test
    public void aNewVisitorIsSignedInAndTheGuideOpens() throws Exception {
        try (AppServers servers = new AppServers()) {
            Intent next = servers.startApp();
            assertEquals(GuideFilterActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(SessionManager.getInstance().getUserInfo().jid.endsWith("@" + ProsodyServer.DOMAIN));
            // The account's token is its XMPP password: the app signs in to the chat server too.
            AppServers.await(() -> XMPPManager.shared().isConnectedAndAuthenticated());
            assertEquals(SessionManager.getInstance().getUserInfo().jid, XMPPManager.shared().getCurrentUserEntityID());
        }
    }
}
