package com.selrevan.video.live.chat.module.match.fachat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import app.live.media.CallState;
import app.match.MatchResult;
import app.session.SessionManager;
import co.weldania.xmpp.iq.AnchorIQ;
import co.weldania.xmpp.XMPPIQManager;
import com.google.gson.Gson;
import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.api.StandInCallHub;
import com.selrevan.video.live.chat.module.api.StandInMatchService;
import com.selrevan.video.live.chat.module.guide.GuideFilterActivity;
import com.selrevan.video.live.chat.module.home.HomeActivity;

import org.jivesoftware.smack.SmackFuture;
import org.jivesoftware.smack.packet.IQ;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import permission.LivePermissions;

import java.time.Duration;

/**
 * The random match: on home's match tab a signed-in visitor taps start, the tab moves to matching
 * and asks the match service for a partner; the one found is called, and a skip ends the call and matches again. With the match
 * service down the request fails and the failure is kept with the match's event data. When the server gives the pair time to
 * take the match up, the partner comes as a card first, whose accept calls him and whose skip matches again.
 */
@RunWith(RobolectricTestRunner.class)
public class FaChatMatchFragmentTest {
    /** Home as the guide that sign-in leads to opens it, camera and microphone granted: its first tab, the match tab. */
    static FaChatMatchFragment matchTab(AppServers servers) {
        GuideFilterActivity guide = Robolectric.buildActivity(GuideFilterActivity.class, servers.startApp()).setup().get();
        HomeActivity.startNewTask(guide);
        shadowOf(MiApp.instance).grantPermissions(LivePermissions.PERMISSIONS);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, AppServers.nextStarted(guide)).setup().get();
        return (FaChatMatchFragment) home.pagerAdapter.fragments.get(0);
    }

    /** A tap on the tab's start button. */
    static FaChatMatchFragment startMatching(FaChatMatchFragment match) {
        // The tap comes more than the start button's 2 s debounce after the app's start (on the test's clock).
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        AppServers.await(() -> match.idleView.binding).btnStartMatch.performClick();
        assertEquals(CallState.MATCHING, match.callState.getValue());
        return match;
    }

    @Test
    public void aPartnerFoundIsCalledAndSkipped() throws Exception {
        try (AppServers servers = new AppServers(); StandInMatchService service = new StandInMatchService(servers);
             StandInCallHub hub = new StandInCallHub(servers)) {
            FaChatMatchFragment match = matchTab(servers);
            SmackFuture<IQ, Exception> partner = service.startMatchingAs("partner");
            AppServers.await(service::hasWaiting);
            startMatching(match);

            // The partner found is called: this side dials it, and once it accepts the tab shows the connecting page.
            MatchResult partnersMatch = new Gson().fromJson(((AnchorIQ) AppServers.await(partner::getIfAvailable)).getJson(), MatchResult.class);
            assertEquals(MatchResult.MatchStatus.success, partnersMatch.status);
            XMPPIQManager.Incoming ringing = AppServers.await(hub::ringing);
            assertEquals(partnersMatch.jid, ringing.getCaller());
            assertEquals("partner@localhost", ringing.getCallee());
            hub.answer(null);
            AppServers.await(() -> hub.received.size() == 2);
            assertEquals("CallReady", hub.received.get(1).getAction());
            assertEquals(CallState.CONNECTING, match.callState.getValue());

            // Its skip button, shown after 5 s, ends the call and matches again.
            TextView skip = AppServers.await(() -> match.matchingView.infoBinding).timeText;
            ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
            AppServers.await(() -> skip.getVisibility() == View.VISIBLE);
            skip.performClick();
            AppServers.await(() -> hub.received.size() == 3);
            assertEquals("CallCancel", hub.received.get(2).getAction());
            assertEquals(ringing.getSid(), hub.received.get(2).getSid());
            AppServers.await(() -> service.received.size() >= 3);
            assertEquals("matchUsers", service.received.get(2).getAction());
            assertEquals(ringing.getCaller(), service.received.get(2).getFrom().asBareJid().toString());
            assertEquals(CallState.MATCHING, match.callState.getValue());
        }
    }

    /** Matched with a waiting partner while the server gives the pair time to take the match up: his card. */
    static MatchSuccessDialog partnersCard(AppServers servers, StandInMatchService service) throws Exception {
        servers.api.matchRemainingTime = 15;
        FaChatMatchFragment match = matchTab(servers);
        service.startMatchingAs("partner");
        AppServers.await(service::hasWaiting);
        startMatching(match);
        MatchSuccessDialog card = AppServers.await(() -> match.callFragment != null && match.callFragment.binding != null ? match.callFragment : null);
        assertEquals("partner", card.binding.nickNameText.getText().toString());
        return card;
    }

    @Test
    public void theMatchCardsAcceptCallsThePartner() throws Exception {
        try (AppServers servers = new AppServers(); StandInMatchService service = new StandInMatchService(servers);
             StandInCallHub hub = new StandInCallHub(servers)) {
            MatchSuccessDialog card = partnersCard(servers, service);
            card.binding.moreButton.performClick();
            assertEquals("partner@localhost", AppServers.await(hub::ringing).getCallee());
        }
    }

    /** Main info's match info that gives the pair time but names no time-out: the card stays open (10 s by default), so its accept still calls. */
    @Test
    public void aCardWithNoTimeOutStaysOpen() throws Exception {
        try (AppServers servers = new AppServers(); StandInMatchService service = new StandInMatchService(servers);
             StandInCallHub hub = new StandInCallHub(servers)) {
            servers.api.matchRemainingTime = 15;
            FaChatMatchFragment match = matchTab(servers);
            SessionManager.getMatchInfo().matchTimeOut = 0;
            service.startMatchingAs("partner");
            AppServers.await(service::hasWaiting);
            startMatching(match);
            MatchSuccessDialog card = AppServers.await(() -> match.callFragment != null && match.callFragment.binding != null ? match.callFragment : null);
            ShadowLooper.idleMainLooper();
            assertTrue(card.isAdded());
            card.binding.moreButton.performClick();
            assertEquals("partner@localhost", AppServers.await(hub::ringing).getCallee());
        }
    }

    @Test
    public void theMatchCardsSkipMatchesAgain() throws Exception {
        try (AppServers servers = new AppServers(); StandInMatchService service = new StandInMatchService(servers);
             StandInCallHub hub = new StandInCallHub(servers)) {
            MatchSuccessDialog card = partnersCard(servers, service);
            FaChatMatchFragment match = (FaChatMatchFragment) card.getParentFragment();
            card.binding.callButton.performClick();
            AppServers.await(() -> service.received.size() >= 3);
            assertEquals("matchUsers", service.received.get(2).getAction());
            assertEquals(CallState.MATCHING, match.callState.getValue());
        }
    }

    @Test
    public void withTheMatchServiceDownTheRequestFails() throws Exception {
        try (AppServers servers = new AppServers()) {
            FaChatMatchFragment match = startMatching(matchTab(servers));
            AppServers.await(() -> match.matcher.eventParams.containsKey("error_reason"));
            assertTrue(match.callState.getValue() == CallState.MATCHING);
        }
    }
}
