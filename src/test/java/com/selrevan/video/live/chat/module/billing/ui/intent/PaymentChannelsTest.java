package com.selrevan.video.live.chat.module.billing.ui.intent;

import static com.selrevan.video.live.chat.module.api.AppServers.await;
import static com.selrevan.video.live.chat.module.api.AppServers.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import app.billing2.PaymentHandler;
import app.payment.ui.OrderResultFragment;
import app.session.AccountHelper;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.billing.ui.ralnoza.RalnoZaFragment;
import com.selrevan.video.live.chat.module.billing.ui.ralnoza.RalnoZaItemWrapper;
import com.selrevan.video.live.chat.module.billing.ui.webview.WebPaymentActivity;
import com.selrevan.video.live.chat.module.billing.ui.webview.WebViewChannelActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import payment.web.PaymentWebFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Intent, browser and web payments of a coin offer, each with the order that the API creates. */
@RunWith(RobolectricTestRunner.class)
public class PaymentChannelsTest {
    @Test
    public void theOtherChannelsPayTheOrderThatTheApiCreates() throws Exception {
        try (AppServers servers = new AppServers()) {
            servers.api.thirdPartyPayment = true;
            servers.startApp();
            install("upi://pay", "in.upi.app");
            install("https://pay.example/", "in.card.app");

            // Intent (UPI): the picked app opens the order's link; the user pays it there, and back in the app
            // the order is confirmed and its result page shows it paid.
            Activity upiScreen = Robolectric.buildActivity(IntentPaymentActivity.class, payWith(host(), "INTENT")).setup().get();
            // (Robolectric may list the screen's own start among the starts for a result: the app's is the one with a link.)
            Intent upi = await(() -> {
                ShadowActivity.IntentForResult started = shadowOf(upiScreen).getNextStartedActivityForResult();
                return started != null && started.intent.getData() != null ? started.intent : null;
            });
            String order = Uri.parse(upi.getDataString()).getQueryParameter("tr");
            assertEquals("in.upi.app", upi.getPackage());
            payPage("http://127.0.0.1:8080/pay/" + order, "POST");
            shadowOf(upiScreen).receiveResult(upi, Activity.RESULT_OK, new Intent().putExtra("response", "txnId=1&Status=SUCCESS"));
            OrderResultFragment result = await(() -> (OrderResultFragment) ((FragmentActivity) upiScreen).getSupportFragmentManager().findFragmentByTag("PaymentOrderDialog"));
            await(() -> result.binding != null);
            assertEquals("success", result.result);
            assertEquals(order, result.binding.textFour.getText().toString());
            assertEquals(100L, AccountHelper.getGemsBalance());

            // Browser: the order's link opens in the picked app.
            Activity browserScreen = Robolectric.buildActivity(BrowserPaymentActivity.class, payWith(host(), "BROWSER")).setup().get();
            Intent card = nextStarted(browserScreen);
            assertEquals("in.card.app", card.getPackage());
            assertTrue(servers.api.orders.containsKey(Uri.parse(card.getDataString()).getQueryParameter("tr")));

            // Web: the order's page (served by the API) is paid in the web screen, which hands the order back for
            // confirmation.
            WebViewChannelActivity webChannel = Robolectric.buildActivity(WebViewChannelActivity.class, payWith(host(), "WEBVIEW")).setup().get();
            Intent page = await(() -> shadowOf(webChannel).getNextStartedActivityForResult()).intent;
            WebPaymentActivity web = Robolectric.buildActivity(WebPaymentActivity.class, page).setup().get();
            assertTrue(payPage(web.url, "GET").contains("Pay"));
            // A window that the page opens keeps the page's cookies, and closing itself takes it off the screen.
            PaymentWebFragment fragment = await(() -> (PaymentWebFragment) web.getSupportFragmentManager().findFragmentByTag("fragment_tag_WebPaymentActivity"));
            CookieManager.getInstance().setCookie(web.url, "session=paying");
            WebView.WebViewTransport transport = fragment.webView.new WebViewTransport();
            fragment.webView.getWebChromeClient().onCreateWindow(fragment.webView, false, true,
                    Message.obtain(new Handler(Looper.getMainLooper()), 0, transport));
            assertEquals("session=paying", CookieManager.getInstance().getCookie(web.url));
            WebView window = transport.getWebView();
            assertEquals(1, fragment.videoContainer.getChildCount());
            window.getWebChromeClient().onCloseWindow(window);
            assertEquals(0, fragment.videoContainer.getChildCount());
            payPage(web.url, "POST");
            web.onPaymentFinished();
            shadowOf(webChannel).receiveResult(page, shadowOf(web).getResultCode(), shadowOf(web).getResultIntent());
            await(() -> AccountHelper.getGemsBalance() == 200L);
            await(webChannel::isFinishing);
        }
    }

    /** A screen of the app that the store opens over. */
    public static FragmentActivity host() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** Opens the coin store, buys its first offer with the channel of the type as its chooser does; the screen it opens. */
    public static Intent payWith(FragmentActivity host, String type) {
        RalnoZaFragment.showRalnoZa(host, "test", null);
        RalnoZaFragment store = await(() -> {
            RalnoZaFragment shown = (RalnoZaFragment) host.getSupportFragmentManager().findFragmentByTag("RalnoZaFragment");
            return shown != null && shown.adapter != null && shown.adapter.items != null && !shown.adapter.items.isEmpty() ? shown : null;
        });
        store.onItemClick(store.adapter.items.stream().filter(i -> i instanceof RalnoZaItemWrapper).findFirst().get());
        InvokePaymentFragment chooser = await(() -> (InvokePaymentFragment) store.getChildFragmentManager().findFragmentByTag("InvokePaymentFragment"));
        await(() -> chooser.viewModel != null && chooser.binding2.recyclerView.getAdapter() != null);
        for (PaymentHandler handler : chooser.skuList) {
            if (handler.getChannelType().equals(type)) {
                chooser.onItemClick(handler.intentView);
            }
        }
        chooser.binding2.button.performClick();
        if (!type.equals("WEBVIEW")) {
            PaymentAppPickerFragment apps = await(() -> (PaymentAppPickerFragment) chooser.getChildFragmentManager().findFragmentByTag("PaymentAppPickerFragment"));
            await(() -> apps.selectedApp != null);
            apps.onItemClick(apps.selectedApp);
        }
        return nextStarted(host);
    }

    /** An app on the device that opens the uri's links. */
    public static void install(String uri, String packageName) {
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = packageName;
        app.activityInfo.name = packageName + ".Pay";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), app);
    }

    /** The order's payment page as the user's browser or payment app asks for it (POST: its Pay button). */
    public static String payPage(String url, String method) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
