package com.selrevan.video.live.chat.module.live;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import co.weldania.xmpp.XMPPManager;
import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.api.StandInCallHub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A call-back that the user's coins don't cover is refused, and no live screen opens. */
@RunWith(RobolectricTestRunner.class)
public class CallBackRefusedTest {
    @Test
    public void aCallBackTheUserCannotPayForIsRefused() throws Exception {
        try (AppServers servers = new AppServers(); StandInCallHub hub = new StandInCallHub(servers)) {
            servers.openHome();
            hub.callBack(XMPPManager.shared().getConnection().getUser(), "anchor_ana@localhost", "cb2");

            String reply = AppServers.await(hub::callBackReply);
            assertTrue(reply, reply.contains(">false<") && reply.contains(">coins_insufficient<") && reply.contains(">cb2<"));
            assertNull(startedLive());
        }
    }

    /** The live screen that the app started, if any. */
    static Intent startedLive() {
        for (Intent started; (started = shadowOf(MiApp.instance).getNextStartedActivity()) != null; ) {
            if (MiLiveActivity.class.getName().equals(started.getComponent().getClassName())) {
                return started;
            }
        }
        return null;
    }
}
