package com.selrevan.video.live.chat.module.billing.ui.userInfo;

import static com.selrevan.video.live.chat.module.api.AppServers.await;
import static com.selrevan.video.live.chat.module.api.AppServers.nextStarted;
import static com.selrevan.video.live.chat.module.billing.ui.intent.PaymentChannelsTest.host;
import static com.selrevan.video.live.chat.module.billing.ui.intent.PaymentChannelsTest.payPage;
import static com.selrevan.video.live.chat.module.billing.ui.intent.PaymentChannelsTest.payWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.billing.userinfo.WebBridge;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.billing.ui.webview.WebViewChannelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import payment.pager.PagerJsBridge;

@RunWith(RobolectricTestRunner.class)
public class FillUserInfoActivityTest {
    /** A channel that asks for the buyer's details opens the API's user info page before paying. */
    @Test
    public void aChannelWithAUserInfoPageAsksForTheBuyersDetailsFirst() throws Exception {
        try (AppServers servers = new AppServers()) {
            servers.api.thirdPartyPayment = true;
            servers.api.userInfoPage = true;
            servers.startApp();
            FragmentActivity host = host();
            Intent ask = payWith(host, "WEBVIEW");
            FillUserInfoActivity info = Robolectric.buildActivity(FillUserInfoActivity.class, ask).setup().get();
            String page = await(() -> shadowOf(info.binding.webView).getLastLoadedUrl());
            assertTrue(page, page.startsWith("http://127.0.0.1:8080/pay/userinfo?plat=android&jid="));
            // The buyer fills the page's form in and saves it; the page tells the app so and closes.
            String saved = payPage(page + "&token=" + info.getToken(), "POST");
            assertTrue(saved.contains("updateUserInfoResult(true"));
            ((WebBridge) shadowOf(info.binding.webView).getJavascriptInterface("userInfoInteractive")).updateUserInfoResult(true, "");
            ((PagerJsBridge) shadowOf(info.binding.webView).getJavascriptInterface("jsInteractive")).closePager();
            await(info::isFinishing);
            assertEquals(1, servers.api.userInfo.size());
            // Back in the store, the payment goes on in the web channel.
            shadowOf(host).receiveResult(ask, shadowOf(info).getResultCode(), shadowOf(info).getResultIntent());
            assertEquals(WebViewChannelActivity.class.getName(), nextStarted(host).getComponent().getClassName());
        }
    }

}
