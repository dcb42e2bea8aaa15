package com.selrevan.video.live.chat.module.billing.ui.ralnoza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import co.weldania.xmpp.ProsodyServer;
import com.selrevan.video.live.chat.module.api.StandInApiServer;
import com.selrevan.video.live.chat.module.splash.MiSplashActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Issue 11 job 1: the coin store shows the offers that the API's main info configures. */
@RunWith(RobolectricTestRunner.class)
public class RalnoZaFragmentTest {
    @Test
    public void theCoinStoreListsTheServersOffers() throws Exception {
        try (ProsodyServer xmpp = new ProsodyServer(5222, null);
             StandInApiServer api = new StandInApiServer(8080, ProsodyServer.DOMAIN, (user, password) -> {
                 try {
                     xmpp.register(user, password);
                 } catch (Exception e) {
                     throw new IllegalStateException(e);
                 }
             })) {
            // Signed in the way the app starts: the splash logs the visitor in and opens the next screen.
            MiSplashActivity splash = Robolectric.buildActivity(MiSplashActivity.class).setup().get();
            Intent next = null;
            for (long end = System.currentTimeMillis() + 20000; next == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
                ShadowLooper.idleMainLooper();
                next = shadowOf(splash).getNextStartedActivity();
            }
            assertNotNull(next);
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            RalnoZaFragment.showRalnoZa(host, "test", null);
            RalnoZaFragment store = null;
            List<String> shown = new ArrayList<>();
            for (long end = System.currentTimeMillis() + 20000; shown.isEmpty() && System.currentTimeMillis() < end; Thread.sleep(50)) {
                ShadowLooper.idleMainLooper();
                store = (RalnoZaFragment) host.getSupportFragmentManager().findFragmentByTag("RalnoZaFragment");
                if (store != null && store.adapter != null) {
                    for (Object item : store.adapter.items) {
                        if (item instanceof RalnoZaItemWrapper) {
                            shown.add(((RalnoZaItemWrapper) item).skuItem.getProductId() + ":" + ((RalnoZaItemWrapper) item).skuItem.getCounts());
                        }
                    }
                }
            }
            assertEquals("[coins_100:100, coins_600:600]", shown.toString());
        }
    }
}
