package com.selrevan.video.live.chat.module.splash;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.home.HomeActivity;

import net.aihelp.init.AIHelpSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A support notification's tap (its extras elva and uid) opens the launcher, which hands them on to home: home opens the support conversation for that uid. */
@RunWith(RobolectricTestRunner.class)
public class SupportNotificationLaunchTest {
    @Test
    public void homeOpensTheSupportConversation() throws Exception {
        try (AppServers servers = new AppServers()) {
            servers.openHome();
            Intent tap = new Intent().putExtra("elva", "yes").putExtra("uid", "u-7");
            Intent next = AppServers.nextStarted(Robolectric.buildActivity(MiSplashActivity.class, tap).setup().get());
            assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

            Robolectric.buildActivity(HomeActivity.class, next).setup();
            assertEquals("u-7", AIHelpSupport.getUserId());
            assertEquals("system_notification", AIHelpSupport.getEntrance());
        }
    }
}
