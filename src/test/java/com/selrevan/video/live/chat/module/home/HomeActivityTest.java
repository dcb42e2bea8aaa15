package com.selrevan.video.live.chat.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.databinding.HomeContentBinding;
import app.login.ConnectionStateManager;
import co.weldania.xmpp.ProsodyServer;
import co.weldania.xmpp.XMPPManager;
import com.selrevan.video.live.chat.module.api.StandInCallHub;
import events.MatchEventType;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.guide.GuideFilterActivity;
import com.selrevan.video.live.chat.module.messages.MessagesTabFragment;
import com.selrevan.video.live.chat.module.mine.MiMineViewerFragment;
import com.selrevan.video.live.chat.module.spot.SpotFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/**
 * Calls issue 8 job 1: after sign-in, home opens with its four tabs and the bottom bar switches between them; it tells
 * when the chat server's connection is lost, and takes call-back requests again once it is back.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @Test
    public void homeOpensAfterSignInAndSwitchesTabs() throws Exception {
        try (AppServers servers = new AppServers()) {
            // Sign in as the launcher does: a new visitor, through the API.
            Intent next = servers.startApp();

            // Home opens the way the guide that sign-in leads to opens it.
            GuideFilterActivity guide = Robolectric.buildActivity(GuideFilterActivity.class, next).setup().get();
            HomeActivity.startNewTask(guide);
            Intent home = shadowOf(guide).getNextStartedActivity();
            assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
            HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
            ShadowLooper.idleMainLooper();

            HomeContentBinding binding = (HomeContentBinding) activity.binding;
            assertEquals(4, activity.pagerAdapter.fragments.size());
            assertEquals(0, binding.homeViewPager.getCurrentItem());
            assertEquals("match", activity.getRoot());

            // A tap on the bottom bar's second and fourth items shows the spot and mine tabs.
            activity.findViewById(R.id.bottom_bar_index_start + 1).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(1, binding.homeViewPager.getCurrentItem());
            assertEquals("spot", activity.getRoot());
            assertTrue(activity.currentFragment instanceof SpotFragment);

            activity.findViewById(R.id.bottom_bar_index_start + 2).performClick();
            ShadowLooper.idleMainLooper();
            assertTrue(activity.currentFragment instanceof MessagesTabFragment);

            activity.findViewById(R.id.bottom_bar_index_start + 3).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(3, binding.homeViewPager.getCurrentItem());
            assertEquals("me", activity.getRoot());
            assertTrue(activity.currentFragment instanceof MiMineViewerFragment);
        }
    }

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
