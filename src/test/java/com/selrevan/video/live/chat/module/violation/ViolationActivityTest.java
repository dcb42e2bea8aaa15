package com.selrevan.video.live.chat.module.violation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.dialog.AnchorViolationDialog;
import app.dialog.GoddessViolationDialog;
import app.session.SessionManager;
import co.weldania.xmpp.ProsodyServer;
import co.weldania.xmpp.XMPPManager;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.home.HomeActivity;

import org.jivesoftware.smack.packet.StandardExtensionElement;
import org.jivesoftware.smack.packet.StanzaBuilder;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The system's violation notice for a call (a message of type 22) opens ViolationActivity
 * from home, which shows AnchorViolationDialog for the other user of the call, GoddessViolationDialog for her own.
 */
@RunWith(RobolectricTestRunner.class)
public class ViolationActivityTest {
    /** The system's violation notice (a message of type 22) with the call's values, sent to the signed-in user. */
    static void sendNotice(XMPPTCPConnection system, JSONObject values) throws Exception {
        system.sendStanza(StanzaBuilder.buildMessage().to(SessionManager.getCurrentJid())
                .ofType(org.jivesoftware.smack.packet.Message.Type.chat).setBody("")
                .addExtension(StandardExtensionElement.builder(XMPPManager.EXTENSION_ELEMENT, XMPPManager.EXTENSION_NAMESPACE)
                        .addAttribute("type", "22").setText(values.toString()).build())
                .build());
    }

    @Test
    public void aViolationNoticeOpensTheAnchorViolationDialog() throws Exception {
        try (AppServers servers = new AppServers()) {
            HomeActivity home = servers.openHome().get();
            XMPPTCPConnection system = servers.connect("system");
            String anchor = "anna@" + ProsodyServer.DOMAIN;
            JSONObject values = new JSONObject().put("jid", anchor).put("liveId", "live-7").put("sid", "call-7");
            sendNotice(system, values);

            Intent notice = AppServers.nextStarted(home);
            assertEquals(ViolationActivity.class.getName(), notice.getComponent().getClassName());
            assertEquals("call-7", notice.getStringExtra("sid"));
            ViolationActivity violation = Robolectric.buildActivity(ViolationActivity.class, notice).setup().get();
            AnchorViolationDialog dialog = AppServers.await(() -> (AnchorViolationDialog) violation.getSupportFragmentManager()
                    .findFragmentByTag(AnchorViolationDialog.class.getName()));
            assertEquals(anchor, dialog.getArguments().getString("jid"));
            system.disconnect();
        }
    }

    @Test
    public void aViolationNoticeStillOpensAfterHomeTakesANewIntent() throws Exception {
        try (AppServers servers = new AppServers()) {
            ActivityController<HomeActivity> controller = servers.openHome();
            HomeActivity home = controller.get();
            // Home brought to front again (as a notification's tap does) listens for the notices anew.
            controller.newIntent(new Intent(home, HomeActivity.class));
            XMPPTCPConnection system = servers.connect("system");
            JSONObject values = new JSONObject().put("jid", "anna@" + ProsodyServer.DOMAIN).put("liveId", "live-8").put("sid", "call-8");
            sendNotice(system, values);

            Intent notice = AppServers.nextStarted(home);
            assertEquals(ViolationActivity.class.getName(), notice.getComponent().getClassName());
            assertEquals("call-8", notice.getStringExtra("sid"));
            system.disconnect();
        }
    }

    @Test
    public void aNoticeOfHerOwnCallClosesWithItsButton() throws Exception {
        try (AppServers servers = new AppServers()) {
            servers.startApp();
            Intent notice = new Intent(RuntimeEnvironment.getApplication(), ViolationActivity.class)
                    .putExtra("jid", SessionManager.getCurrentJid()).putExtra("liveId", "live-9").putExtra("sid", "call-9");
            ViolationActivity violation = Robolectric.buildActivity(ViolationActivity.class, notice).setup().get();
            GoddessViolationDialog dialog = AppServers.await(() -> (GoddessViolationDialog) violation.getSupportFragmentManager()
                    .findFragmentByTag(GoddessViolationDialog.class.getName()));
            // The dialog takes no back key and no touch outside: its button is the way out.
            dialog.binding.okButton.performClick();
            assertTrue(violation.isFinishing());
        }
    }
}
