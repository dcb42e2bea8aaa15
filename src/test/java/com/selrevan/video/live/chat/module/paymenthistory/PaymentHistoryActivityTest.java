package com.selrevan.video.live.chat.module.paymenthistory;

import static com.selrevan.video.live.chat.module.api.AppServers.await;
import static com.selrevan.video.live.chat.module.api.AppServers.nextStarted;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.session.SessionManager;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.home.HomeActivity;
import com.selrevan.video.live.chat.module.mine.MiMineViewerFragment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import payment.pager.PagerJsBridge;

/** The payment history, opened from the mine tab, is the API's page for this account. */
@RunWith(RobolectricTestRunner.class)
public class PaymentHistoryActivityTest {
    @Test
    public void theMineTabOpensThisAccountsPaymentHistory() throws Exception {
        try (AppServers servers = new AppServers()) {
            servers.api.paymentHistory = true;
            HomeActivity home = servers.openHome().get();
            home.findViewById(R.id.bottom_bar_index_start + 3).performClick();
            MiMineViewerFragment mine = await(() -> home.currentFragment instanceof MiMineViewerFragment ? (MiMineViewerFragment) home.currentFragment : null);
            mine.binding.infoLayout.performClick();

            PaymentHistoryActivity history = Robolectric.buildActivity(PaymentHistoryActivity.class, nextStarted(home)).setup().get();
            String page = await(() -> shadowOf(history.binding.webView).getLastLoadedUrl());
            assertTrue(page, page.startsWith("http://127.0.0.1:8080/pay/history?plat=android&jid=" + SessionManager.getCurrentJid()));
            // The page asks the app for its token (jsInteractive.getToken) and shows this account's payments with it.
            String token = ((PagerJsBridge) shadowOf(history.binding.webView).getJavascriptInterface("jsInteractive")).getToken();
            try (InputStream in = new URL(page + "&token=" + token).openStream()) {
                String id = SessionManager.getCurrentJid().substring(1, SessionManager.getCurrentJid().indexOf('@'));
                assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("Payments of " + id));
            }
        }
    }
}
