package com.selrevan.video.live.chat.module.mine;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.guide.GuideFilterActivity;
import runtime.internal.StringUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Issue 10 job 1: another user's page opens with the user's details, and its menu blocks the user. */
@RunWith(RobolectricTestRunner.class)
public class MiUserDetailActivityTest {
    @Test
    public void anotherUsersPageBlocksTheUser() throws Exception {
        try (AppServers servers = new AppServers()) {
            Activity guide = Robolectric.buildActivity(GuideFilterActivity.class, servers.startApp()).setup().get();
            String other = servers.api.signUp("other-user");

            MiUserDetailActivity.start(guide, other, "chatroom", "");
            MiUserDetailActivity detail = Robolectric.buildActivity(MiUserDetailActivity.class, shadowOf(guide).getNextStartedActivity()).setup().get();
            MiUserDetailAnchorFragment2 page = (MiUserDetailAnchorFragment2) detail.getSupportFragmentManager().getFragments().get(0);
            AppServers.await(() -> page.userProfile);

            // The menu's block item asks to confirm; confirming blocks the user and closes the page.
            page.binding.secondIcon.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.second_view_3).performClick();
            AppServers.await(() -> detail.getSupportFragmentManager().findFragmentByTag("BlockConfirmDialog"));
            BlockConfirmDialog confirm = (BlockConfirmDialog) detail.getSupportFragmentManager().findFragmentByTag("BlockConfirmDialog");
            confirm.binding.thirdText.performClick();
            AppServers.await(detail::isFinishing);
            assertTrue(StringUtils.blocking().getBlockList().blockingFirst().stream().anyMatch(u -> other.equals(u.getEntityID())));
        }
    }
}
