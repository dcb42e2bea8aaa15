package com.selrevan.video.live.chat.module.live;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import app.call.VideoCallFragment;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.api.StandInCallHub;

import org.jivesoftware.smack.StanzaCollector;
import org.jivesoftware.smack.filter.StanzaTypeFilter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A gift that the user's coins don't cover opens the coin store and goes nowhere. */
@RunWith(RobolectricTestRunner.class)
public class GiftRefusedInCallTest {
    @Test
    public void aGiftTheCoinsDoNotCoverOpensTheCoinStoreAndSendsNothing() throws Exception {
        try (AppServers servers = new AppServers(); StandInCallHub hub = new StandInCallHub(servers)) {
            servers.api.signUpGems = 5;
            StanzaCollector callee = servers.connect("callee").createStanzaCollector(StanzaTypeFilter.MESSAGE);
            VideoCallFragment call = GiftInCallTest.openGifts(servers, hub);
            GiftInCallTest.tap(call, "10");

            assertNotNull(AppServers.await(() -> call.getChildFragmentManager().findFragmentByTag("RalnoZaFragment")));
            assertNull(callee.nextResult(1000));
        }
    }
}
