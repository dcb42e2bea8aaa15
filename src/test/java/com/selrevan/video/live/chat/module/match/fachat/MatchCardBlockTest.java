package com.selrevan.video.live.chat.module.match.fachat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.live.media.CallState;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.api.StandInCallHub;
import com.selrevan.video.live.chat.module.api.StandInMatchService;
import com.selrevan.video.live.chat.module.mine.BlockConfirmDialog;
import com.selrevan.video.live.chat.module.spot.SpotUserStore;
import com.selrevan.video.live.chat.ui.widgets.MenuBottomSheet;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import runtime.internal.StringUtils;

/**
 * The match card's block: the partner blocked from the card's menu is not called, and the tab
 * matches again (a class of its own: the block stays on the chat store's cached user for the JVM's later tests).
 */
@RunWith(RobolectricTestRunner.class)
public class MatchCardBlockTest {
    @Test
    public void blockingTheMatchCardsUserMatchesAgain() throws Exception {
        try (AppServers servers = new AppServers(); StandInMatchService service = new StandInMatchService(servers);
             StandInCallHub hub = new StandInCallHub(servers)) {
            MatchSuccessDialog card = FaChatMatchFragmentTest.partnersCard(servers, service);
            // The block refreshes the spot's store of blocked users; its change notice finds the partner there.
            AtomicBoolean storeHadPartner = new AtomicBoolean();
            SpotUserStore.getInstance().getChangedLiveData().observeForever(changed ->
                    storeHadPartner.compareAndSet(false, SpotUserStore.getInstance().containsUser("partner@localhost")));
            FaChatMatchFragment match = (FaChatMatchFragment) card.getParentFragment();
            // The card's menu (a moment after the tap) holds report, a divider and block; a confirmed block matches again.
            card.binding.likeButton.performClick();
            MenuBottomSheet menu = AppServers.await(() -> (MenuBottomSheet) card.getChildFragmentManager().findFragmentByTag("BottomSelectDialog"));
            AppServers.await(() -> menu.binding != null && menu.binding.container.getChildCount() > 2);
            menu.binding.container.getChildAt(2).performClick();
            BlockConfirmDialog confirm = AppServers.await(() -> (BlockConfirmDialog) card.getChildFragmentManager().findFragmentByTag("BlockConfirmDialog"));
            confirm.binding.thirdText.performClick();
            AppServers.await(() -> service.received.size() >= 3);
            assertEquals("matchUsers", service.received.get(2).getAction());
            assertEquals(CallState.MATCHING, match.callState.getValue());
            assertTrue(StringUtils.blocking().getBlockList().blockingFirst().stream().anyMatch(u -> "partner@localhost".equals(u.getEntityID())));
            assertNull(hub.ringing());
            assertTrue(AppServers.await(storeHadPartner::get));
        }
    }
}
