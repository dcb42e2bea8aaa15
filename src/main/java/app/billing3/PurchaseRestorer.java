/*
 * Restores purchases the user already owns, through one shared instance. It builds its own
 * BillingManager on the application context; once the billing client reports a successful setup,
 * it queries in-app and subscription purchases plus the subscription history. The query callbacks
 * pass the signature-verified purchases to restorePurchases, which reports in-app restores and
 * sends each purchase to the server through IabVerifier, whose answer VerifyResponseCallback
 * handles. getSkuItem gives those callbacks a flat sku lookup built from the saved sku items.
 */
package app.billing3;

import android.content.Context;
import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.ApiProvider;
import com.selrevan.video.live.chat.module.api.RequestParams;
import com.selrevan.video.live.chat.module.billing.model.SkuItem;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import app.billing.CrashCallback;
import app.billing.DispatchCallback;
import app.billing4.PurchaseResult;
import app.callback2.ActionListener;
import app.callback2.ResultListener;
import app.features.SkuCache;
import app.session.SessionManager;
import runtime.internal.RxUtils;

/**
 * Handle restored purchases.
 */
public final class PurchaseRestorer {

    /**
     * Created lazily by getInstance; the restore callbacks reach the billing manager through it.
     */
    public static PurchaseRestorer instance;

    public final BillingManager billingManager;

    /**
     * Flat sku-to-item map filled on the first getSkuItem call; null until then.
     */
    public HashMap skuCache = null;

    private PurchaseRestorer() {
        final AtomicBoolean onReceived = new AtomicBoolean(false);
        // Runs every time connection setup finishes. Only a successful setup starts the three
        // queries, and each later successful reconnect starts them again.
        ActionListener stateListener = new ActionListener() {

            @Override
            public void handle(PurchaseResult response) {
                if (response.isSuccess()) {
                    InappRestoreCallback inappRestoreCallback = new InappRestoreCallback(
                            PurchaseRestorer.this
                    );
                    billingManager.queryPurchases("inapp", inappRestoreCallback);

                    SubsRestoreCallback subsRestoreCallback = new SubsRestoreCallback(
                            PurchaseRestorer.this
                    );
                    billingManager.queryPurchases("subs", subsRestoreCallback);

                    // Query the subscription purchase history.
                    // As in consumePurchase, failures reach the history listener with a null list
                    // instead of being thrown.
                    billingManager.billingClient.queryPurchaseHistoryAsync("subs",
                            billingManager.purchaseQueryListener);
                }
            }

            @Override
            public void cancel() {

            }
        };
        // Consume results, which come from consuming verified in-app purchases, are only logged.
        ResultListener purchaseListener = new RestoreResultLogger();

        Context applicationContext = MiApp.instance;
        String base64PublicKey = applicationContext.getString(R.string.gp_key);
        billingManager = new BillingManager(applicationContext, base64PublicKey);
        billingManager.stateListener = stateListener;
        billingManager.purchaseListener = purchaseListener;

        // Registers the observer that resumes the payment channels whenever main info changes.
        SessionManager.getInstance().addMainInfoListener(new MainInfoObserver());
    }

    /**
     * Reports restored in-app purchases and sends every purchase
     * to the server for verification.
     *
     * @param validPurchases Valid purchases.
     * @param skuType        InApp or Subscription.
     */
    public static void restorePurchases(PurchaseRestorer restorer,
                                        HashMap validPurchases, String skuType) {
        // An empty map, including the one verifyPurchases returns for an empty or null query list,
        // ends here with no report and no verification.
        if (validPurchases.isEmpty()) {
            return;
        }
        Purchase purchase;
        for (Object value : validPurchases.values()) {
            purchase = (Purchase) value;
            // Null purchases and purchases with no product id are skipped.
            if (purchase != null && !purchase.getProducts().isEmpty()) {
                // Report.
                if (TextUtils.equals(skuType, "inapp")) {
                    // Only in-app restores are reported, each with a fresh random event id, mode
                    // RESTORE and code 0, whose text from describeResponseCode is Success.
                    String sku = (String) purchase.getProducts().get(0);
                    String orderId = purchase.getOrderId();
                    String channelName = "GOOGLEPAY";
                    String eventId = UUID.randomUUID().toString();
                    String payMode = "RESTORE";
                    int code = 0;
                    String desc = BillingManager.describeResponseCode(code);
                    RequestParams params = new RequestParams();
                    params.put("sku", sku);
                    params.put("channelName", channelName);
                    params.put("eventId", eventId);
                    params.put("pay_mode", payMode);
                    params.put("orderId", orderId);
                    params.put("result_code", String.valueOf(code));
                    params.put("result_message", desc);
                    RxUtils.subscribe(
                            ApiProvider.updatePaymentReport(params),
                            new DispatchCallback(0),
                            new CrashCallback(0)
                    );
                }
                // Send to server, verify if is a valid purchase.
                IabVerifier.verifyPurchase((String) purchase.getProducts().get(0),
                        purchase.getPurchaseToken(), skuType, "", "",
                        new VerifyResponseCallback(restorer, skuType, purchase));
            }
        }
    }

    /**
     * Creates the shared instance lazily with double-checked locking on the class, so the billing
     * manager and main-info observer are set up once.
     */
    public static PurchaseRestorer getInstance() {
        if (instance == null) {
            synchronized (PurchaseRestorer.class) {
                if (instance == null) {
                    instance = new PurchaseRestorer();
                }
            }
        }
        return instance;
    }

    public final SkuItem getSkuItem(String sku) {
        if (TextUtils.isEmpty(sku)) {
            return null;
        }
        // Check if the cache is ready.
        boolean hasLoadedSkuCache = skuCache != null;
        // The cache is loaded at most once. The per-type maps from SkuCache.loadSkuItems are
        // flattened into one map, so a sku present under two types ends up with the item of
        // whichever type iterates last.
        if (!hasLoadedSkuCache) {
            skuCache = new HashMap();
            Set skuDefinition = new HashSet();
            Map userSkuPerm = new HashMap();
            Map raw = SkuCache.loadSkuItems();
            if (raw != null && !raw.isEmpty()) {
                Collection values = raw.values();
                for (Object val : values) {
                    if (val != null && !(((Map) val).isEmpty())) {
                        skuCache.putAll(((Map) val));
                    }
                }
            } else {
                // With no saved items, this returns null and leaves skuCache as an empty map.
                return null;
            }
        }
        // Check it again if the cache is ready.
        if (skuCache == null || skuCache.isEmpty()) {
            return null;
        }
        // Get the item for the sku.
        return (SkuItem) skuCache.get(sku);
    }
}
