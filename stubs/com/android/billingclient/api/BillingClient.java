/* Stand-in for Google Play Billing (com.android.billingclient, version 5 API; no served version has it): only the
 * members the app calls. No store is reached: the connection succeeds, every product asked for is known (with no
 * price), nothing is owned, and a launched purchase flow ends as cancelled by the user. Only a test's own call
 * (setPurchaseForTest, addOwnedPurchaseForTest) makes a flow end paid or a purchase owned, or
 * (setFlowResultForTest) makes it fail with another code. */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class BillingClient {

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
    }

    /** Purchases a test has set, by product id: the next flow for that product ends paid with it. */
    private static final Map<String, Purchase> purchasesForFlow = new HashMap<>();
    /** Owned purchases by product type ("inapp", "subs"), until consumed. */
    private static final Map<String, List<Purchase>> owned = new HashMap<>();

    /** For tests only: the next purchase flow for the purchase's product ends paid with it. */
    public static synchronized void setPurchaseForTest(Purchase purchase) {
        for (String productId : purchase.getProducts()) {
            purchasesForFlow.put(productId, purchase);
        }
    }

    /** For tests only: the purchase is owned, as if bought before. */
    public static synchronized void addOwnedPurchaseForTest(String productType, Purchase purchase) {
        List<Purchase> list = owned.get(productType);
        if (list == null) {
            list = new ArrayList<>();
            owned.put(productType, list);
        }
        list.add(purchase);
    }

    /** The code that a flow without a set purchase ends with: cancelled, unless a test set another. */
    private static int unpaidFlowResult = BillingResponseCode.USER_CANCELED;

    /** For tests only: the next purchase flow without a set purchase fails with the code (e.g. ERROR). */
    public static synchronized void setFlowResultForTest(int code) {
        unpaidFlowResult = code;
    }

    /** For tests only: back to unpaid, nothing owned. */
    public static synchronized void clearForTest() {
        unpaidFlowResult = BillingResponseCode.USER_CANCELED;
        purchasesForFlow.clear();
        owned.clear();
    }

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ready;

    BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.purchasesUpdatedListener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(context, listener);
        }
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        handler.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    public void endConnection() {
        ready = false;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!ready) {
            handler.post(() -> listener.onProductDetailsResponse(
                    result(BillingResponseCode.SERVICE_DISCONNECTED), new ArrayList<>()));
            return;
        }
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            details.add(new ProductDetails(product.getProductId(), product.getProductType()));
        }
        handler.post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK), details));
    }

    /** Answers OK and ends the flow on the main thread: paid with a purchase a test set, else cancelled. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED);
        }
        ProductDetails details = params.getProductDetailsParamsList().get(0).getProductDetails();
        Purchase purchase;
        int unpaid;
        synchronized (BillingClient.class) {
            purchase = purchasesForFlow.remove(details.getProductId());
            unpaid = unpaidFlowResult;
            unpaidFlowResult = BillingResponseCode.USER_CANCELED;
        }
        if (purchase == null) {
            handler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result(unpaid), null));
        } else {
            addOwnedPurchaseForTest(details.getProductType(), purchase);
            List<Purchase> purchases = new ArrayList<>();
            purchases.add(purchase);
            handler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                    result(BillingResponseCode.OK), purchases));
        }
        return result(BillingResponseCode.OK);
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        if (!ready) {
            handler.post(() -> listener.onQueryPurchasesResponse(
                    result(BillingResponseCode.SERVICE_DISCONNECTED), new ArrayList<>()));
            return;
        }
        List<Purchase> purchases;
        synchronized (BillingClient.class) {
            List<Purchase> list = owned.get(params.getProductType());
            purchases = list == null ? new ArrayList<>() : new ArrayList<>(list);
        }
        handler.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), purchases));
    }

    public void queryPurchaseHistoryAsync(String productType, PurchaseHistoryResponseListener listener) {
        if (!ready) {
            handler.post(() -> listener.onPurchaseHistoryResponse(
                    result(BillingResponseCode.SERVICE_DISCONNECTED), null));
            return;
        }
        List<PurchaseHistoryRecord> records = new ArrayList<>();
        synchronized (BillingClient.class) {
            List<Purchase> list = owned.get(productType);
            if (list != null) {
                for (Purchase purchase : list) {
                    try {
                        records.add(new PurchaseHistoryRecord(purchase.getOriginalJson(), purchase.getSignature()));
                    } catch (org.json.JSONException e) {
                        // the record was parsed once already
                    }
                }
            }
        }
        handler.post(() -> listener.onPurchaseHistoryResponse(result(BillingResponseCode.OK), records));
    }

    /** Removes the owned purchase with the token; ITEM_NOT_OWNED when there is none. */
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        String token = params.getPurchaseToken();
        int code = BillingResponseCode.ITEM_NOT_OWNED;
        if (!ready) {
            code = BillingResponseCode.SERVICE_DISCONNECTED;
        } else {
            synchronized (BillingClient.class) {
                for (List<Purchase> list : owned.values()) {
                    for (Iterator<Purchase> it = list.iterator(); it.hasNext(); ) {
                        if (token.equals(it.next().getPurchaseToken())) {
                            it.remove();
                            code = BillingResponseCode.OK;
                        }
                    }
                }
            }
        }
        BillingResult consumed = result(code);
        handler.post(() -> listener.onConsumeResponse(consumed, token));
    }
}
