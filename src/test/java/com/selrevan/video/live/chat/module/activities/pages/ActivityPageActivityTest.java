package com.selrevan.video.live.chat.module.activities.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import app.ads.BannerPresenterTest;
import app.chat.callbacks.AppState;
import app.session.SessionManager;
import co.weldania.xmpp.XMPPManager;
import com.selrevan.video.live.chat.R;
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
import org.robolectric.shadows.ShadowDialog;

/**
 * A manager's message (action a5, pop) while home is in front pops the running activity's
 * dialog; its go button opens ActivityPageActivity on the activity's page from the server, whose JS bridge closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityPageActivityTest {
    @Test
    public void aManagersMessageOpensTheActivityPage() throws Exception {
        try (AppServers servers = new AppServers()) {
            HomeActivity home = servers.openHome().get();
            ActivityPageActivity page = openPage(servers, home);
            assertTrue(shadowOf(page.binding.webView).getLastLoadedUrl().startsWith(servers.api.activity.url));
            page.jsBridge.closePager();
            AppServers.await(page::isFinishing);
        }
    }

    /** The server runs an activity; a manager's message (a5, pop) pops its dialog over home, whose go button opens its page. */
    public static ActivityPageActivity openPage(AppServers servers, HomeActivity home) throws Exception {
        BannerPresenterTest.runActivity(servers);
        AppServers.await(() -> AppState.instance != null);

        XMPPTCPConnection manager = servers.connect("manager");
        JSONObject values = new JSONObject().put("text", "Spring is here").put("message-title", "Spring")
                .put("text-action", "a5").put("message-pop", true);
        manager.sendStanza(StanzaBuilder.buildMessage().to(SessionManager.getCurrentJid())
                .ofType(org.jivesoftware.smack.packet.Message.Type.chat).setBody("")
                .addExtension(StandardExtensionElement.builder(XMPPManager.EXTENSION_ELEMENT, XMPPManager.EXTENSION_NAMESPACE)
                        .addAttribute("type", "18").setText(values.toString()).build())
                .build());

        Dialog popped = AppServers.await(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest != null && latest.findViewById(R.id.go_reward_center_btn) != null ? latest : null;
        });
        popped.findViewById(R.id.go_reward_center_btn).performClick();
        Intent open = AppServers.nextStarted(home);
        assertEquals(ActivityPageActivity.class.getName(), open.getComponent().getClassName());
        manager.disconnect();
        return Robolectric.buildActivity(ActivityPageActivity.class, open).setup().get();
    }
}
