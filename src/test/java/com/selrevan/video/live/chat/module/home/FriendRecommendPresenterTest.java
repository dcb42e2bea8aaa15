package com.selrevan.video.live.chat.module.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.friends2.RecommendFriendsDialog;
import app.session.SessionManager;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

import permission.LivePermissions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Home, once its terms are agreed, shows the server's recommended friends; adding them makes them friends. */
@RunWith(RobolectricTestRunner.class)
public class FriendRecommendPresenterTest {
    @Test
    public void homeRecommendsFriendsAndAddsThem() throws Exception {
        try (AppServers servers = new AppServers()) {
            servers.api.recommendRule = new VCProto.RecommendFriendListRuleInfo();
            servers.api.recommendRule.count = 1;
            servers.api.recommendRule.intervalTime = 60;
            String bob = servers.api.signIn("Bob");
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LivePermissions.PERMISSIONS);
            HomeActivity home = servers.openHome().get();
            // The terms dialog: agreeing lets the recommendations load.
            AppServers.await(() -> ShadowDialog.getShownDialogs().stream().map(d -> (android.view.View) d.findViewById(R.id.first_text_6))
                    .filter(java.util.Objects::nonNull).findFirst().orElse(null)).performClick();

            RecommendFriendsDialog recommended = AppServers.await(() -> (RecommendFriendsDialog)
                    home.getSupportFragmentManager().findFragmentByTag(RecommendFriendsDialog.class.getSimpleName()));
            AppServers.await(() -> recommended.binding != null);
            recommended.binding.textView.performClick();
            assertTrue(AppServers.await(() -> servers.api.isFriend(SessionManager.getCurrentJid(), bob)));
        }
    }
}
