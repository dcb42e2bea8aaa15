package com.selrevan.video.live.chat.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import app.friends2.RecommendFriendsDialog;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

import permission.LivePermissions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The recommendation request fails; home shows no recommendation and its flow ends. */
@RunWith(RobolectricTestRunner.class)
public class FriendRecommendFailsTest {
    @Test
    public void aFailedRecommendationShowsNothing() throws Exception {
        try (AppServers servers = new AppServers()) {
            servers.api.recommendRule = new VCProto.RecommendFriendListRuleInfo();
            servers.api.recommendRule.count = 1;
            servers.api.recommendRule.intervalTime = 60;
            servers.api.signIn("Bob");
            servers.api.failing.add("recommend_friend_list");
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LivePermissions.PERMISSIONS);
            HomeActivity home = servers.openHome().get();
            AppServers.await(() -> ShadowDialog.getShownDialogs().stream().map(d -> (android.view.View) d.findViewById(R.id.first_text_6))
                    .filter(java.util.Objects::nonNull).findFirst().orElse(null)).performClick();

            // The failure comes in as a status -1 answer; no dialog shows and the flow ends.
            assertEquals(-1, AppServers.await(() -> home.fragmentCoordinator.recommendResult).first.status);
            AppServers.await(() -> home.fragmentCoordinator.state == 256);
            assertNull(home.getSupportFragmentManager().findFragmentByTag(RecommendFriendsDialog.class.getSimpleName()));
        }
    }
}
