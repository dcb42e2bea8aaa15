package com.selrevan.video.live.chat.module.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import app.call.CallBackFragment;
import app.databinding.UserProfileBinding6;
import co.weldania.xmpp.XMPPManager;
import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.api.StandInCallHub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import permission.LivePermissions;

/**
 * The server's call-back request reaches home, which opens the live screen ringing with the
 * anchor; answering tells the server and calls the anchor (a user who can't pay refuses it: CallBackRefusedTest).
 */
@RunWith(RobolectricTestRunner.class)
public class MiLiveCallBackTest {
    private static final String ANCHOR = "anchor_ana@localhost";

    @Test
    public void aCallBackRequestRingsOnTheLiveScreenAndAnsweringCallsTheAnchor() throws Exception {
        try (AppServers servers = new AppServers(); StandInCallHub hub = new StandInCallHub(servers)) {
            servers.api.signUpGems = 100;
            servers.openHome();
            shadowOf(MiApp.instance).grantPermissions(LivePermissions.getRequired(MiApp.instance));
            hub.callBack(XMPPManager.shared().getConnection().getUser(), ANCHOR, "cb1");

            MiLiveActivity live = Robolectric.buildActivity(MiLiveActivity.class, AppServers.await(CallBackRefusedTest::startedLive)).setup().get();
            CallBackFragment ring = AppServers.await(() -> (CallBackFragment) live.overlayFragment);
            assertEquals(ANCHOR, ring.contactJid);
            View answer = ((UserProfileBinding6) ring.binding).animationView;
            assertEquals(View.VISIBLE, answer.getVisibility());

            // Answering accepts the request and calls the anchor through the call hub.
            answer.performClick();
            String reply = AppServers.await(hub::callBackReply);
            assertTrue(reply, reply.contains(">true<") && reply.contains(">cb1<"));
            assertEquals(ANCHOR, AppServers.await(hub::ringing).getCallee());
        }
    }
}
