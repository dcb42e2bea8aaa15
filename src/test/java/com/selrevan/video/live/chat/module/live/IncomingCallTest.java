package com.selrevan.video.live.chat.module.live;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import app.call.RingFragment;
import app.session.SessionManager;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.api.StandInCallHub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import permission.LivePermissions;

/** Another user's call, passed on by the call hub, opens the ring screen and is answered. */
@RunWith(RobolectricTestRunner.class)
public class IncomingCallTest {
    @Test
    public void incomingCallRingsAndIsAnswered() throws Exception {
        try (AppServers servers = new AppServers(); StandInCallHub hub = new StandInCallHub(servers)) {
            servers.startApp();
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app).grantPermissions(LivePermissions.getRequired(app));
            AppServers.await(() -> SessionManager.getCurrentJid());
            hub.callIn("caller@localhost", SessionManager.getCurrentJid(), "sid-in-1");

            Intent ring = AppServers.await(() -> {
                Intent next = shadowOf(app).getNextStartedActivity();
                return next != null && next.hasExtra("callid") ? next : null;
            });
            assertEquals("sid-in-1", ring.getStringExtra("callid"));
            MiLiveActivity live = Robolectric.buildActivity(MiLiveActivity.class, ring).setup().get();
            RingFragment fragment = (RingFragment) live.currentFragment;
            fragment.getView().findViewById(R.id.animation_view_6).performClick();
            AppServers.await(() -> hub.received.stream().anyMatch(iq -> "CallAccept".equals(iq.getAction())));
        }
    }
}
