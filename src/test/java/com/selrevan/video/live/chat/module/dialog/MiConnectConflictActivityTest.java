package com.selrevan.video.live.chat.module.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.session.SessionManager;
import co.weldania.xmpp.ProsodyServer;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.home.HomeActivity;
import com.selrevan.video.live.chat.module.login.MiLoginActivity;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * A sign-in elsewhere opens MiConnectConflictActivity, whose button leads to login; a frozen
 * account gets DialogManager's block dialog (its listeners told) when home's main info refresh brings the notice.
 */
@RunWith(RobolectricTestRunner.class)
public class MiConnectConflictActivityTest {
    /** The next screen of that class that the activity starts (others it starts meanwhile are passed over). */
    static Intent nextStarted(android.app.Activity activity, Class<?> screen) {
        return AppServers.await(() -> {
            Intent started = shadowOf(activity).getNextStartedActivity();
            return started != null && started.getComponent().getClassName().equals(screen.getName()) ? started : null;
        });
    }

    @Test
    public void aSignInElsewhereGetsTheConflictScreenAndAFrozenAccountTheBlockDialog() throws Exception {
        try (AppServers servers = new AppServers()) {
            ActivityController<HomeActivity> controller = servers.openHome();
            HomeActivity home = controller.get();
            VCProto.UserInfo user = SessionManager.getInstance().getUserInfo();
            List<String> told = new ArrayList<>();
            DialogManager.getInstance().addListener(() -> told.add("shown"));

            // The same account signs in elsewhere: home opens the conflict screen, whose button opens login.
            XMPPTCPConnection elsewhere = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                    .setXmppDomain(ProsodyServer.DOMAIN).setHost("127.0.0.1").setPort(5222)
                    .setUsernameAndPassword(user.jid.split("@")[0], user.vcToken).setResource("android")
                    .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).build());
            elsewhere.connect().login();
            Intent conflict = nextStarted(home, MiConnectConflictActivity.class);
            MiConnectConflictActivity screen = Robolectric.buildActivity(MiConnectConflictActivity.class, conflict).setup().get();
            screen.binding.actionButton.performClick();
            assertEquals(MiLoginActivity.class.getName(), AppServers.nextStarted(screen).getComponent().getClassName());
            elsewhere.disconnect();

            // The server freezes the account; the next main info refresh (its ttl: two hours) brings the notice.
            VCProto.BlockInfo notice = new VCProto.BlockInfo();
            notice.isBlocked = true;
            notice.title = "Account frozen";
            notice.content = "For a report";
            notice.countDown = 3600;
            servers.api.frozen.put(user.jid, notice);
            ShadowLooper.idleMainLooper(2, TimeUnit.HOURS);
            // It restarts home (the guide's 20 s timeout, passed on the way, has opened home too, clearing the task).
            Intent again = AppServers.await(() -> {
                Intent started = shadowOf(home).getNextStartedActivity();
                return started != null && started.getFlags() == 0 ? started : null;
            });
            assertEquals(HomeActivity.class.getName(), again.getComponent().getClassName());
            controller.newIntent(again);
            BlockDialog block = AppServers.await(() -> DialogManager.getInstance().countdownDialog);
            assertEquals("Account frozen", block.binding.titleText.getText().toString());
            AppServers.await(block.dialog::isShowing);
            assertFalse(told.isEmpty());
        }
    }
}
