package com.selrevan.video.live.chat.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.session.SessionManager;
import co.weldania.xmpp.ProsodyServer;
import com.selrevan.video.live.chat.module.api.StandInApiServer;
import com.selrevan.video.live.chat.module.guide.GuideFilterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The login screen's visitor button signs a visitor in through the API and opens the guide. */
@RunWith(RobolectricTestRunner.class)
public class MiLoginActivityTest {
    @Test
    public void theVisitorButtonSignsInAVisitor() throws Exception {
        try (ProsodyServer xmpp = new ProsodyServer(5222, null);
             StandInApiServer api = new StandInApiServer(8080, ProsodyServer.DOMAIN, (user, password) -> {
                 try {
                     xmpp.register(user, password);
                 } catch (Exception e) {
                     throw new IllegalStateException(e);
                 }
             })) {
            // As MiLoginActivity.start opens it after a failed visitor sign-in at the launcher.
            Intent intent = new Intent().putExtra("fromVisitor", false).putExtra("source", "visitor_register_failed");
            MiLoginActivity login = Robolectric.buildActivity(MiLoginActivity.class, intent).setup().get();
            login.binding.bottomLayout.performClick();

            Intent next = null;
            for (long end = System.currentTimeMillis() + 20000; next == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
                ShadowLooper.idleMainLooper();
                next = shadowOf(login).getNextStartedActivity();
            }
            assertNotNull(next);
            assertEquals(GuideFilterActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(SessionManager.getInstance().getUserInfo().jid.endsWith("@" + ProsodyServer.DOMAIN));
        }
    }
}
