package com.selrevan.video.live.chat.module.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import app.call.VideoCallFragment;
import app.live.media.CallState;
import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.VideoHistoryInfo;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.api.StandInCallHub;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import permission.LivePermissions;

/** An outgoing video call rings the callee, connects, hangs up and keeps its record. */
@RunWith(RobolectricTestRunner.class)
public class MiLiveActivityTest {
    public static final String CALLEE = "callee@localhost";

    /** Opens the call screen as a user's page does (its call button: MiLiveActivity.startCall) and waits for the ring. */
    static MiLiveActivity call(StandInCallHub hub) {
        MiLiveActivity.startCall(RuntimeEnvironment.getApplication(), CALLEE, "detail", "spot", 0, "", -1);
        return ringing(hub);
    }

    /** The call screen that a call button started, once the callee's phone rings (its permissions granted). */
    public static MiLiveActivity ringing(StandInCallHub hub) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(LivePermissions.getRequired(app));
        MiLiveActivity live = Robolectric.buildActivity(MiLiveActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals(CALLEE, AppServers.await(hub::ringing).getCallee());
        assertEquals(CallState.CONNECTING, ((VideoCallFragment) live.currentFragment).callState.getValue());
        return live;
    }

    static VideoHistoryInfo record() {
        List<VideoHistoryInfo> records = DaoCore.daoSession.getVideoHistoryInfoDao().loadAll();
        return records.isEmpty() ? null : records.get(0);
    }

    @Test
    public void answeredCallConnectsAndHangingUpKeepsItsRecord() throws Exception {
        try (AppServers servers = new AppServers(); StandInCallHub hub = new StandInCallHub(servers)) {
            servers.startApp();
            MiLiveActivity live = call(hub);
            VideoCallFragment fragment = (VideoCallFragment) live.currentFragment;
            hub.answer(null);
            AppServers.await(() -> fragment.callState.getValue() == CallState.CONVERSATION);

            // The hang-up button asks first; its confirmation ends the call.
            fragment.getView().findViewById(R.id.image_view_7).performClick();
            fragment.screenshotHelper.binding.thirdText.performClick();
            AppServers.await(() -> hub.received.stream().anyMatch(iq -> "SessionTerminate".equals(iq.getAction())));
            VideoHistoryInfo record = AppServers.await(MiLiveActivityTest::record);
            assertEquals(CALLEE, record.getJId());
            assertEquals(VideoHistoryInfo.VIDEO_TYPE_CONNECT_OUTGOING, record.getVideoType());
            assertTrue(live.isFinishing());
        }
    }
}
