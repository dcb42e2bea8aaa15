package com.selrevan.video.live.chat.module.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.session.SessionManager;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.guide.GuideFilterActivity;
import com.selrevan.video.live.chat.module.home.HomeActivity;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The mine tab shows the signed-in user's profile as the server holds it. */
@RunWith(RobolectricTestRunner.class)
public class MiMineViewerFragmentTest {
    @Test
    public void theMineTabShowsTheServersProfile() throws Exception {
        try (AppServers servers = new AppServers()) {
            GuideFilterActivity guide = Robolectric.buildActivity(GuideFilterActivity.class, servers.startApp()).setup().get();
            VCProto.GetManualPersonalInfoV2Response profile = servers.api.profile(SessionManager.getCurrentJid());
            profile.nickName = "Nova";
            profile.birthday = (Calendar.getInstance().get(Calendar.YEAR) - 30) + "-01-01";

            HomeActivity.startNewTask(guide);
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(guide).getNextStartedActivity()).setup().get();
            home.findViewById(R.id.bottom_bar_index_start + 3).performClick();
            MiMineViewerFragment mine = (MiMineViewerFragment) home.currentFragment;

            AppServers.await(() -> "Nova".equals(mine.binding.nicknameText.getText().toString()));
            assertEquals("30", mine.binding.countText.getText().toString());
        }
    }
}
