package com.selrevan.video.live.chat.module.match.fachat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.live.media.CallState;
import app.match.MatchResult;
import co.weldania.xmpp.iq.AnchorIQ;
import co.weldania.xmpp.webrtc.xmpp.Call;
import com.google.gson.Gson;
import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.api.StandInMatchService;
import com.selrevan.video.live.chat.module.guide.GuideFilterActivity;
import com.selrevan.video.live.chat.module.home.HomeActivity;

import org.jivesoftware.smack.SmackFuture;
import org.jivesoftware.smack.packet.IQ;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;
import permission.LivePermissions;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Calls issue 8 job 3, the random match: on home's match tab a signed-in visitor taps start, the tab moves to matching
 * and asks the match service for a partner; the one found is called. With the match
 * service down the request fails and the failure is kept with the match's event data.
 */
@RunWith(RobolectricTestRunner.class)
public class FaChatMatchFragmentTest {
    /** Home as the guide that sign-in leads to opens it, camera and microphone granted: its first tab, the match tab. */
    private static FaChatMatchFragment matchTab(AppServers servers) {
        GuideFilterActivity guide = Robolectric.buildActivity(GuideFilterActivity.class, servers.startApp()).setup().get();
        HomeActivity.startNewTask(guide);
        shadowOf(MiApp.instance).grantPermissions(LivePermissions.PERMISSIONS);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, AppServers.nextStarted(guide)).setup().get();
        return (FaChatMatchFragment) home.pagerAdapter.fragments.get(0);
    }

    /** A tap on the tab's start button. */
    private static FaChatMatchFragment startMatching(FaChatMatchFragment match) {
        // The tap comes more than the start button's 2 s debounce after the start (Robolectric's clock stands still).
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        AppServers.await(() -> match.idleView.binding).btnStartMatch.performClick();
        assertEquals(CallState.MATCHING, match.callState.getValue());
        return match;
    }

    @Test
    public void aPartnerFoundIsCalled() throws Exception {
        try (AppServers servers = new AppServers(); StandInMatchService service = new StandInMatchService(servers)) {
            FaChatMatchFragment match = matchTab(servers);
            SmackFuture<IQ, Exception> partner = service.startMatchingAs("partner");
            AppServers.await(service::hasWaiting);
            startMatching(match);
            List<Call> connecting = new ArrayList<>();
            match.callState.observeForever(state -> {
                if (state == CallState.CONNECTING) {
                    connecting.add(match.call);
                }
            });

            // The partner found is called: this side dials it, and the tab moves on to connecting.
            MatchResult partnersMatch = new Gson().fromJson(((AnchorIQ) AppServers.await(partner::getIfAvailable)).getJson(), MatchResult.class);
            assertEquals(MatchResult.MatchStatus.success, partnersMatch.status);
            Call call = AppServers.await(() -> connecting.isEmpty() ? null : connecting.get(0));
            assertEquals(partnersMatch.jid, call.getCaller());
            assertEquals("partner@localhost", call.getCallee());
            assertNotNull(call.getSid());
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
