package com.selrevan.video.live.chat.module.maintanance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.maintenance.MaintenanceStatusManager;
import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.module.api.StandInApiServer;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** While the server is down for maintenance, the status request (as a failed sign-in makes it) opens the maintenance screen. */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceDialogActivityTest {
    @Test
    public void theMaintenanceScreenOpensWithTheServersNotice() throws Exception {
        try (StandInApiServer api = new StandInApiServer(8080, "localhost", null)) {
            api.maintenance = new VCProto.MaintananceStatusResponse();
            api.maintenance.maintananceStatus = 2;
            api.maintenance.title = "Maintenance";
            api.maintenance.description = "Back at 10:00";

            MaintenanceStatusManager.getInstance().requestStatus();

            Intent next = null;
            for (long end = System.currentTimeMillis() + 20000; next == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
                ShadowLooper.idleMainLooper();
                next = shadowOf(MiApp.instance).getNextStartedActivity();
            }
            assertNotNull(next);
            assertEquals(MaintenanceDialogActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("Maintenance", next.getStringExtra("title"));
            assertEquals("Back at 10:00", next.getStringExtra("desc"));
        }
    }
}
