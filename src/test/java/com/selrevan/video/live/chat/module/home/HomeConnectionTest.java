package com.selrevan.video.live.chat.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.login.ConnectionStateManager;
import co.weldania.xmpp.ProsodyServer;
import co.weldania.xmpp.XMPPManager;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.api.StandInCallHub;
import events.MatchEventType;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Home's connection state: home tells when the chat server's connection is lost, and takes
 * call-back requests again once it is back (a class of its own: the connection state keeps its first home's looper).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeConnectionTest {
    @Test
    public void aLostConnectionIsToldOnHomeAndItsCallBacksComeBackWithTheConnection() throws Exception {
        try (AppServers servers = new AppServers()) {
            ActivityController<HomeActivity> home = servers.openHome();
            ConnectionStateManager connection = ConnectionStateManager.InstanceHolder.INSTANCE;

            // The chat server goes down: a second later home tells that the network is not connected.
            servers.xmpp.close();
            AppServers.await(() -> connection.state == MatchEventType.Disconnected);
            assertNull(ShadowToast.getTextOfLatestToast());
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertEquals(home.get().getString(R.string.network_not_connected), ShadowToast.getTextOfLatestToast());

            // Back up, home coming to the front signs in again and takes the server's call-back requests again.
            try (ProsodyServer again = new ProsodyServer(servers.xmpp.port, null); StandInCallHub hub = new StandInCallHub(servers)) {
                home.pause().resume();
                AppServers.await(() -> connection.state == MatchEventType.Authenticated);
                hub.callBack(XMPPManager.shared().getConnection().getUser(), "anchor_ana@localhost", "cb1");
                assertTrue(AppServers.await(hub::callBackReply).contains(">coins_insufficient<"));
            }
        }
    }
}
