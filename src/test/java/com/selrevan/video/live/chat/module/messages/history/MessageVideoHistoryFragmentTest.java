package com.selrevan.video.live.chat.module.messages.history;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import app.call.VideoCallFragment;
import app.databinding.ProfileCardBinding;
import app.live.media.CallState;
import co.weldania.core.dao.User;
import co.weldania.core.dao.VideoHistoryInfo;
import co.weldania.xmpp.XMPPIQManager;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.api.StandInCallHub;
import com.selrevan.video.live.chat.module.chat.MiMessageChatActivity;
import com.selrevan.video.live.chat.module.home.HomeActivity;
import com.selrevan.video.live.chat.module.live.MiLiveActivity;
import com.selrevan.video.live.chat.module.messages.MessagesTabFragment;
import com.selrevan.video.live.chat.module.messages.videohistory.VideoHistoryItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import permission.LivePermissions;

/** A finished call shows in the messages tab's video history, and its row opens the chat. */
@RunWith(RobolectricTestRunner.class)
public class MessageVideoHistoryFragmentTest {
    /**
     * Calls the user as his page's call button does (MiLiveActivity.startCall) and waits for the call screen to close:
     * with refusal null he answers and the user hangs up, else he refuses (StandInCallHub.answer).
     */
    static void call(StandInCallHub hub, String callee, String refusal) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(LivePermissions.getRequired(app));
        XMPPIQManager.Incoming before = hub.ringing();
        MiLiveActivity.startCall(app, callee, "detail", "spot", 0, "", -1);
        MiLiveActivity live = Robolectric.buildActivity(MiLiveActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        AppServers.await(() -> hub.ringing() != before);
        hub.answer(refusal);
        if (refusal == null) {
            VideoCallFragment call = (VideoCallFragment) live.currentFragment;
            AppServers.await(() -> call.callState.getValue() == CallState.CONVERSATION);
            call.getView().findViewById(R.id.image_view_7).performClick();
            call.screenshotHelper.binding.thirdText.performClick();
        }
        AppServers.await(live::isFinishing);
    }

    /** The messages tab's video history page, opened as the bottom bar and the tab's pager do. */
    static MessageVideoHistoryFragment openHistory(HomeActivity home) {
        home.findViewById(R.id.bottom_bar_index_start + 2).performClick();
        MessagesTabFragment tab = AppServers.await(() -> (MessagesTabFragment) home.currentFragment);
        tab.binding.viewPager.setCurrentItem(2);
        return AppServers.await(() -> (MessageVideoHistoryFragment) tab.binding.viewPager.getCurrentFragment());
    }

    /** Taps the newest row once its name shows and checks that it opens the chat with the user. */
    static void newestRowOpensChat(MessageVideoHistoryFragment history, HomeActivity home, String jid) {
        VideoHistoryViewHolder row = AppServers.await(() -> (VideoHistoryViewHolder) history.binding.recyclerView.getRecyclerView().findViewHolderForAdapterPosition(0));
        ProfileCardBinding card = row.binding;
        AppServers.await(() -> card.titleText.getText().length() > 0);
        card.content.performClick();
        Intent chat = AppServers.nextStarted(home);
        assertEquals(MiMessageChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(jid, chat.getStringExtra("TARGET_JID"));
    }

    @Test
    public void aFinishedCallIsListedAndOpensTheChat() throws Exception {
        try (AppServers servers = new AppServers(); StandInCallHub hub = new StandInCallHub(servers)) {
            HomeActivity home = servers.openHome().get();
            String bob = servers.api.signIn("Bob");
            MessageVideoHistoryFragment history = openHistory(home);

            // A call to another user, answered and hung up.
            call(hub, bob, null);

            newestRowOpensChat(history, home, bob);
        }
    }

    /** A row rebound to another call before its first user loads keeps showing the other call's user. */
    @Test
    public void aRowReboundBeforeItsUserLoadsKeepsTheNewUser() throws Exception {
        try (AppServers servers = new AppServers()) {
            HomeActivity home = servers.openHome().get();
            String bob = servers.api.signIn("Bob");
            MessageVideoHistoryFragment history = openHistory(home);
            VideoHistoryViewHolder row = new VideoHistoryViewHolder(history.binding.recyclerView.getRecyclerView(), history);
            VideoHistoryItem first = new VideoHistoryItem();
            first.historyInfo = new VideoHistoryInfo();
            first.historyInfo.setJId(bob);
            row.bind(0, first);
            // Before bob is loaded the row is bound to a call whose user is known.
            VideoHistoryItem second = new VideoHistoryItem();
            second.historyInfo = new VideoHistoryInfo();
            second.user = new User();
            second.user.setName("Carol");
            row.bind(0, second);
            AppServers.await(() -> first.user != null);
            assertEquals("Carol", row.binding.countText.getText().toString());
        }
    }
}
