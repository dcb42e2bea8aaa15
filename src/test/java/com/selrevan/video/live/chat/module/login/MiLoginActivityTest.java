package com.selrevan.video.live.chat.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.session.SessionManager;
import co.weldania.xmpp.ProsodyServer;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.guide.GuideFilterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The login screen's visitor button signs a visitor in through the API and opens the guide. */
@RunWith(RobolectricTestRunner.class)
public class MiLoginActivityTest {
    @Test
    public void theVisitorButtonSignsInAVisitor() throws Exception {
        try (AppServers servers = new AppServers()) {
            // As MiLoginActivity.start opens it after a failed visitor sign-in at the launcher.
            Intent intent = new Intent().putExtra("fromVisitor", false).putExtra("source", "visitor_register_failed");
            MiLoginActivity login = Robolectric.buildActivity(MiLoginActivity.class, intent).setup().get();
            login.binding.bottomLayout.performClick();

            Intent next = AppServers.nextStarted(login);
            assertEquals(GuideFilterActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(SessionManager.getInstance().getUserInfo().jid.endsWith("@" + ProsodyServer.DOMAIN));
        }
    }
}
