package com.selrevan.video.live.chat.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import app.call.VideoChatFragment;
import app.databinding.HomeContentBinding;
import app.databinding.UserProfileBinding6;
import app.session.SessionManager;
import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.VideoHistoryInfo;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.guide.GuideFilterActivity;
import com.selrevan.video.live.chat.module.live.MiLiveActivity;
import com.selrevan.video.live.chat.module.messages.MessagesTabFragment;
import com.selrevan.video.live.chat.module.mine.MiMineViewerFragment;
import com.selrevan.video.live.chat.module.spot.SpotFragment;
import threads.ThreadTypes;

import java.util.List;

import org.jivesoftware.smack.packet.StandardExtensionElement;
import org.jivesoftware.smack.packet.StanzaBuilder;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * After sign-in, home opens with its four tabs and the bottom bar switches between them; another
 * user's live call message rings, and a refused ring is kept as a call record.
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
    public void anotherUsersLiveCallMessageRingsAndItsRefusalIsKeptAsACallRecord() throws Exception {
        try (AppServers servers = new AppServers()) {
            servers.openHome();
            Application app = RuntimeEnvironment.getApplication();
            // Another user asks for a live call: a message of the call kind (46).
            XMPPTCPConnection bob = servers.connect("bob");
            bob.sendStanza(StanzaBuilder.buildMessage().to(SessionManager.getCurrentJid()).ofType(org.jivesoftware.smack.packet.Message.Type.chat)
                    .addExtension(StandardExtensionElement.builder("x", "vshow:message").addAttribute("type", "46").setText("{}").build()).build());

            // With no call going on, it rings; a refusal ends the ring and keeps the call's record with bob.
            Intent ring = AppServers.await(() -> {
                Intent next = shadowOf(app).getNextStartedActivity();
                return next != null && MiLiveActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
            });
            assertEquals("bob@localhost", ring.getStringExtra("EXTRA_CONTACT"));
            MiLiveActivity live = Robolectric.buildActivity(MiLiveActivity.class, ring).setup().get();
            UserProfileBinding6 ringPage = (UserProfileBinding6) ((VideoChatFragment) live.overlayFragment).binding;
            AppServers.await(() -> ringPage.animationView.getVisibility() == View.VISIBLE);
            ringPage.flagImage.performClick();
            assertTrue(live.isFinishing());
            List<VideoHistoryInfo> records = AppServers.await(() -> {
                List<VideoHistoryInfo> all = DaoCore.daoSession.getVideoHistoryInfoDao().loadAll();
                return all.isEmpty() ? null : all;
            });
            assertEquals("bob@localhost", records.get(0).getJId());
            List<Message> messages = ThreadTypes.fetchThread("bob@localhost").getMessages();
            assertEquals(12, messages.get(messages.size() - 1).getType().intValue());
            bob.disconnect();
        }
    }
}
