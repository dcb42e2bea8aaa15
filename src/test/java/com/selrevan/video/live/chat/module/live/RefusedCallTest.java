package com.selrevan.video.live.chat.module.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import co.weldania.core.dao.VideoHistoryInfo;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.api.StandInCallHub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A call that the callee refuses closes the call screen and is kept as not connected. */
@RunWith(RobolectricTestRunner.class)
public class RefusedCallTest {
    @Test
    public void refusedCallEndsWithoutConnecting() throws Exception {
        try (AppServers servers = new AppServers(); StandInCallHub hub = new StandInCallHub(servers)) {
            servers.startApp();
            MiLiveActivity live = MiLiveActivityTest.call(hub);
            hub.answer("active");
            VideoHistoryInfo record = AppServers.await(MiLiveActivityTest::record);
            assertEquals(MiLiveActivityTest.CALLEE, record.getJId());
            assertEquals(VideoHistoryInfo.VIDEO_TYPE_PEER_REJECTED, record.getVideoType());
            assertTrue(live.isFinishing());
        }
    }
}
