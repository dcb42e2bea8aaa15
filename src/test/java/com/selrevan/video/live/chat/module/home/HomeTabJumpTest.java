package com.selrevan.video.live.chat.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;

import app.databinding.HomeContentBinding;
import com.selrevan.video.live.chat.module.activities.pages.ActivityPageActivity;
import com.selrevan.video.live.chat.module.activities.pages.ActivityPageActivityTest;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.spot.SpotFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The activity page's jump to one of home's tabs (first_tab_index 1) brings the running home there. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabJumpTest {
    @Test
    public void theActivityPagesJumpBringsTheRunningHomeToItsTab() throws Exception {
        try (AppServers servers = new AppServers()) {
            ActivityController<HomeActivity> running = servers.openHome();
            ActivityPageActivity page = ActivityPageActivityTest.openPage(servers, running.get());
            page.jsBridge.jumpMain();
            Intent jump = AppServers.nextStarted(page);
            // The page stands over home: the device hands the intent to the running home (onNewIntent) instead of
            // opening a new one only where the manifest gives home the launch mode singleTask.
            assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, page.getPackageManager().getActivityInfo(jump.getComponent(), 0).launchMode);
            running.newIntent(jump);
            HomeContentBinding binding = (HomeContentBinding) running.get().binding;
            AppServers.await(() -> binding.homeViewPager.getCurrentItem() == 1);
            assertTrue(running.get().currentFragment instanceof SpotFragment);
        }
    }
}
