package com.selrevan.video.live.chat.module.messages.history;

import static org.junit.Assert.assertEquals;

import app.friends.VideoHistoryStore;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.api.StandInCallHub;
import com.selrevan.video.live.chat.module.home.HomeActivity;
import com.selrevan.video.live.chat.module.messages.videohistory.VideoHistoryItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import viewmodel.Resource;

/**
 * Calls made from the spot tab before the messages tab's video history is opened are listed once it
 * opens, newest first, and a row opens its chat. The tab lists connected calls only (FragmentResultObserver keeps
 * video types 1 and 2), so Halina's refusal is kept in the store but not listed; her later call is the newest row.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoHistoryAfterCallsTest {
    @Test
    public void callsMadeBeforeTheHistoryOpensAreListedNewestFirst() throws Exception {
        try (AppServers servers = new AppServers(); StandInCallHub hub = new StandInCallHub(servers)) {
            HomeActivity home = servers.openHome().get();
            home.findViewById(R.id.bottom_bar_index_start + 1).performClick();
            String wiktor = servers.api.signIn("Wiktor");
            String halina = servers.api.signIn("Halina");
            MessageVideoHistoryFragmentTest.call(hub, wiktor, null);
            MessageVideoHistoryFragmentTest.call(hub, halina, "active");
            MessageVideoHistoryFragmentTest.call(hub, halina, null);
            AppServers.await(() -> {
                Resource<Map<String, List<VideoHistoryItem>>> held = VideoHistoryStore.getInstance().getValue();
                return held != null && held.data.get("video").size() == 3;
            });

            MessageVideoHistoryFragment history = MessageVideoHistoryFragmentTest.openHistory(home);
            List<?> rows = AppServers.await(() -> {
                List<?> shown = history.binding.recyclerView.getAdapter().items;
                return shown == null || shown.isEmpty() ? null : shown;
            });
            List<String> called = new ArrayList<>();
            for (Object row : rows) {
                called.add(((VideoHistoryItem) row).historyInfo.getJId());
            }
            assertEquals(List.of(halina, wiktor), called);

            MessageVideoHistoryFragmentTest.newestRowOpensChat(history, home, halina);
        }
    }
}
