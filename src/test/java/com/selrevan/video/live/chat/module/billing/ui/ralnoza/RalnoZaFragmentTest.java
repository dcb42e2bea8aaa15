package com.selrevan.video.live.chat.module.billing.ui.ralnoza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import app.billing2.GooglePayChannel;
import app.session.AccountHelper;
import com.android.billingclient.api.BillingClient;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.splash.MiSplashActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The coin store's offers and a Google Play buy against the billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RalnoZaFragmentTest {
    @Test
    public void theCoinStoreListsTheServersOffers() throws Exception {
        try (AppServers servers = new AppServers()) {
            RalnoZaFragment store = openStore();
            assertEquals("[coins_100:100, coins_600:600]", offers(store).toString());
        }
    }

    /** Buying an offer on Google Play without a purchase (the stand-in's default) leaves it unpaid. */
    @Test
    public void aGooglePlayBuyWithoutAPurchaseStaysUnpaid() throws Exception {
        try (AppServers servers = new AppServers()) {
            RalnoZaFragment store = openStore();
            RalnoZaItemWrapper offer = null;
            for (Object item : store.adapter.items) {
                if (item instanceof RalnoZaItemWrapper && offer == null) {
                    offer = (RalnoZaItemWrapper) item;
                }
            }
            store.onItemClick(offer);
            for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; Thread.sleep(50)) {
                ShadowLooper.idleMainLooper();
            }
            assertEquals(offer.skuItem, store.presenter.selectedItem);
            // The buy reached the Play flow (the channel showed its progress over the store) and the
            // flow ended without a purchase: the progress is gone again.
            android.app.Dialog progress = ShadowDialog.getLatestDialog();
            assertNotNull(progress);
            assertTrue(progress != store.getDialog());
            assertFalse(progress.isShowing());
            assertNull(((GooglePayChannel) store.presenter.channelMap.get("GOOGLEPAY")).progressDialog);
            assertEquals(0L, AccountHelper.getInstance().getGemsBalance());
            assertEquals("0", store.binding.footerText.getText().toString());
            assertTrue(store.isAdded());
        }
    }

    /** A Google Play buy that fails (the store answers an error) shows the app's pay-error help. */
    @Test
    public void aFailedGooglePlayBuyShowsItsError() throws Exception {
        try (AppServers servers = new AppServers()) {
            servers.api.payErrorTrigger = 1;
            servers.startApp();
            AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            RalnoZaFragment.showRalnoZa(host, "test", null);
            RalnoZaFragment store = AppServers.await(() -> (RalnoZaFragment) host.getSupportFragmentManager().findFragmentByTag("RalnoZaFragment"));
            AppServers.await(() -> !offers(store).isEmpty());
            BillingClient.setFlowResultForTest(BillingClient.BillingResponseCode.ERROR);
            store.onItemClick(store.adapter.items.stream().filter(i -> i instanceof RalnoZaItemWrapper).findFirst().get());
            AppServers.await(() -> host.getSupportFragmentManager().findFragmentByTag("PayErrorDialogFragment"));
            assertNull(((GooglePayChannel) store.presenter.channelMap.get("GOOGLEPAY")).progressDialog);
            assertEquals(0L, AccountHelper.getGemsBalance());
        }
    }

    /** Signs a visitor in the way the app starts (the splash), then opens the coin store as the app does. */
    private static RalnoZaFragment openStore() throws Exception {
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
        for (long end = System.currentTimeMillis() + 20000; (store == null || offers(store).isEmpty()) && System.currentTimeMillis() < end; Thread.sleep(50)) {
            ShadowLooper.idleMainLooper();
            store = (RalnoZaFragment) host.getSupportFragmentManager().findFragmentByTag("RalnoZaFragment");
        }
        return store;
    }

    /** The offers the store's list shows, as product id:coins. */
    private static List<String> offers(RalnoZaFragment store) {
        List<String> shown = new ArrayList<>();
        if (store.adapter != null && store.adapter.items != null) {
            for (Object item : store.adapter.items) {
                if (item instanceof RalnoZaItemWrapper) {
                    shown.add(((RalnoZaItemWrapper) item).skuItem.getProductId() + ":" + ((RalnoZaItemWrapper) item).skuItem.getCounts());
                }
            }
        }
        return shown;
    }
}
