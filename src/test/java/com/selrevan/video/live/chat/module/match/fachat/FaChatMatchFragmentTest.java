package com.selrevan.video.live.chat.module.match.fachat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import app.live.media.CallState;
import co.weldania.xmpp.ProsodyServer;
import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.module.api.StandInApiServer;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import app.session.SessionManager;
import com.selrevan.video.live.chat.module.splash.MiSplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Random match from the match tab: a signed-in visitor taps start on the match tab, the tab
 * moves to matching and the match request goes out to the anchor service; with no match service
 * on the server the request fails and the failure is kept with the match's event data.
 */
@RunWith(RobolectricTestRunner.class)
public class FaChatMatchFragmentTest {
    @Test
    public void startOnTheMatchTabSendsTheMatchRequest() throws Exception {
        try (ProsodyServer xmpp = new ProsodyServer(5222, null);
             StandInApiServer api = new StandInApiServer(8080, ProsodyServer.DOMAIN, (user, password) -> {
                 try {
                     xmpp.register(user, password);
                 } catch (Exception e) {
                     throw new IllegalStateException(e);
                 }
             })) {
            MiSplashActivity splash = Robolectric.buildActivity(MiSplashActivity.class).setup().get();
            Intent next = null;
            for (long end = System.currentTimeMillis() + 20000; next == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
                ShadowLooper.idleMainLooper();
                next = shadowOf(splash).getNextStartedActivity();
            }
            assertNotNull(next);
            shadowOf(MiApp.instance).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
            // The match tab as HomeActivity builds it (its first pager fragment), in its own host.
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            Bundle args = new Bundle();
            args.putSerializable("EXTRA_CONVER_STATE", CallState.NORMAL);
            args.putString("EXTRA_ACCOUNT", SessionManager.getCurrentJid());
            FaChatMatchFragment match = new FaChatMatchFragment();
            match.setArguments(args);
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, match).commitNow();
            ShadowLooper.idleMainLooper();

            // The start button's click runs startMatch("match_button") once HomeActivity hosts the tab.
            match.startMatch("match_button");
            ShadowLooper.idleMainLooper();
            assertEquals(CallState.MATCHING, match.callState.getValue());

            for (long end = System.currentTimeMillis() + 20000; !match.matcher.eventParams.containsKey("error_reason")
                    && System.currentTimeMillis() < end; Thread.sleep(50)) {
                ShadowLooper.idleMainLooper();
            }
            assertTrue(match.matcher.eventParams.containsKey("error_reason"));
        }
    }
}
