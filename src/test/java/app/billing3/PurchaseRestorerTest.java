package app.billing3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.session.AccountHelper;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.selrevan.video.live.chat.module.api.AppServers;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Google Play purchases are restored at the app's start, each only once its signature checks out. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseRestorerTest {
    @Test
    public void anOwnedPurchaseWhoseSignatureDoesNotCheckOutIsNotRestored() throws Exception {
        try (AppServers servers = new AppServers()) {
            // Bought before, with a signature that the app's billing key does not verify.
            BillingClient.addOwnedPurchaseForTest("inapp", new Purchase(
                "{\"orderId\":\"GPA.1\",\"productId\":\"coins_100\",\"purchaseToken\":\"t1\",\"purchaseTime\":1}", "c2lnbmF0dXJl"));
            servers.startApp();
            BillingManager billing = PurchaseRestorer.getInstance().billingManager;
            AppServers.await(() -> billing.connectionState == BillingManager.ConnectionState.CONNECTED);
            // The restore has queried the owned purchases; the refused one is neither sent for verification nor consumed.
            AtomicReference<List<Purchase>> owned = new AtomicReference<>();
            billing.queryPurchases("inapp", (result, purchases) -> owned.set(purchases));
            assertEquals("t1", AppServers.await(owned::get).get(0).getPurchaseToken());
            assertEquals(1, AppServers.await(owned::get).size());
            assertEquals(0L, AccountHelper.getGemsBalance());
            assertFalse(servers.api.calls.contains("iab_verify"));
        }
    }
}
