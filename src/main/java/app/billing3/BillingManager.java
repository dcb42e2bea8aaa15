/*
 * Wraps a Google Play Billing client. It connects with a limited, delayed retry, launches
 * subscription purchases, checks purchase signatures locally against an RSA public key, consumes
 * purchases and merges product detail responses into the shared sku cache. Results leave through
 * the public listener fields, which callers set after construction; a null listener drops its
 * result. Connection progress is kept in connectionState and retryAttempts, which
 * connectionListener, scheduleReconnect, reconnectRunnable and connectIfNeeded read and write in
 * turn. connectIfNeeded has to lead to a successful setup before queries, consumes or launches can
 * succeed.
 */
package app.billing3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.billing.model.SkuItem;
import com.selrevan.video.live.chat.utility.ResponseCache;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.billing2.GooglePayChannel;
import app.billing2.PaymentFlowCallback;
import app.billing4.PurchaseResult;
import app.callback2.ActionListener;
import app.callback2.PurchaseHistoryListener;
import app.callback2.PurchasesQueryListener;
import app.callback2.ResultListener;
import app.callback2.SkuDetailsListener;
import app.features.PaymentChannelManager;
import app.features.SkuCache;
import app.features.SkuCacheListener;
import prefs.PreferenceStore;
import sku.SkuType;
import runtime.internal.RxUtils;

public final class BillingManager {

    /**
     * STOP is the initial state. connectIfNeeded starts a connection only from STOP, DISCONNECTED
     * or ERROR, and scheduleReconnect retries only DISCONNECTED and ERROR, so UNAVAILABLE ends the
     * retry loop.
     */
    public enum ConnectionState {
        STOP, CONNECTING, CONNECTED,
        DISCONNECTED, UNAVAILABLE, ERROR
    }

    // This listener will receive the billing client initialization result.
    public ActionListener stateListener;
    // This listener will receive the consume result.
    public ResultListener purchaseListener;
    // This listener will receive purchase updates and launch errors.
    public PurchasesQueryListener queryListener;
    // Raw respond of skus.
    public SkuDetailsListener skuDetailsListener;
    // Purchase history.
    public PurchaseHistoryListener purchaseHistoryListener;

    // Main thread handler for reconnect attempts.
    public Handler handler;
    // To verify purchase data.
    public String base64PublicKey;
    public ConnectionState connectionState = ConnectionState.STOP;

    /**
     * Checked by scheduleReconnect: once it is true, no further reconnect is posted.
     */
    public final AtomicBoolean disposed = new AtomicBoolean(false);
    /**
     * Taken from the constructor's context and sets the retry budget: 1 for an Activity, 5
     * otherwise.
     */
    public boolean isActivityContext = false;
    public BillingClient billingClient;
    /**
     * Remaining reconnect attempts. reconnectRunnable decrements it before each retry, and every
     * successful setup resets it.
     */
    public int retryAttempts;

    /**
     * Consume listener.
     */
    public final ConsumeResponseListener consumeListener = new ConsumeResponseListener() {
        @Override
        public void onConsumeResponse(BillingResult billingResult, String token) {
            // The result carries the token as well as the response code, so a failed consume still
            // reports which purchase it was for.
            if (purchaseListener != null) {
                purchaseListener.handle(new PurchaseResult(token, billingResult.getResponseCode()));
            }
        }
    };

    public final BillingClientStateListener connectionListener = new BillingClientStateListener() {
        @Override
        public void onBillingSetupFinished(BillingResult billingResult) {
            // The state listener is told before connectionState changes, so code it runs still
            // sees CONNECTING.
            PurchaseResult result = new PurchaseResult(billingResult.getResponseCode());

            if (stateListener != null) {
                stateListener.handle(result);
            }

            switch (result.code) {
                case -1: // service disconnected
                    connectionState = ConnectionState.DISCONNECTED;
                    break;
                case 0: // ok
                    connectionState = ConnectionState.CONNECTED;
                    // A successful setup refills the retry budget, so a later disconnect gets the
                    // full number of retries again.
                    retryAttempts = isActivityContext ? 1 : 5;
                    break;
                case 3: // billing unavailable
                    connectionState = ConnectionState.UNAVAILABLE;
                    break;
                default:
                    connectionState = ConnectionState.ERROR;
                    break;
            }

            // Called for every outcome, but it acts only on ERROR and DISCONNECTED, so CONNECTED
            // and UNAVAILABLE schedule nothing.
            scheduleReconnect(BillingManager.this);
        }
    };

    /**
     * If some of network error occurs, we will perform a reconnection.
     */
    public final Runnable reconnectRunnable = new Runnable() {
        @Override
        public void run() {
            // Decrementing before connecting bounds the loop. With a budget of 5, repeated failed
            // setups take it through 4, 3, 2, 1 and 0 over five runs, and the failure after the
            // fifth retry finds 0 and schedules nothing more.
            retryAttempts--;
            connectIfNeeded();
        }
    };

    /**
     * Raw response of skus.
     */
    public final SkuDetailsCallback skuDetailsCallback = new SkuDetailsCallback();

    /**
     * Purchase history callback.
     */
    public final PurchasesListener purchaseQueryListener = new PurchasesListener(this);

    /**
     * Throws IllegalArgumentException when the context gives no application context. The billing
     * client is built on the application context, so it does not hold the passed Activity.
     */
    public BillingManager(final Context context, String base64PublicKey) {
        this.base64PublicKey = base64PublicKey;
        this.isActivityContext = context instanceof Activity;
        this.retryAttempts = isActivityContext ? 1 : 5;
        this.handler = new Handler(Looper.getMainLooper());

        Context appContext = context.getApplicationContext();
        if (appContext == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }

        PurchasesUpdatedListener listener = new PurchasesUpdatedListener() {
            @Override
            public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
                // Every update, successful or not, reaches queryListener with only the
                // signature-verified purchases, keyed by product id; a null list gives an empty
                // map.
                if (queryListener != null) {
                    PurchaseResult queryResult = new PurchaseResult(
                            verifyPurchases(purchases), result.getResponseCode());
                    queryListener.handle(queryResult);
                }
            }
        };

        // Purchase updates from launched flows arrive at the listener above, and pending purchases
        // are enabled, which the billing library requires before build.
        this.billingClient = BillingClient.newBuilder(appContext).setListener(listener)
                .enablePendingPurchases().build();
    }

    public static void scheduleReconnect(BillingManager manager) {
        // Does nothing after disposal or once the retry budget is used up.
        if (manager.disposed.get() || manager.retryAttempts <= 0) {
            return;
        }
        switch (manager.connectionState) {
            case ERROR:
            case DISCONNECTED:
                // Removing the pending runnable first keeps at most one retry queued, and each
                // retry waits 3 seconds (3000 ms) on the main looper.
                manager.handler.removeCallbacks(manager.reconnectRunnable);
                manager.handler.postDelayed(manager.reconnectRunnable,
                        TimeUnit.SECONDS.toMillis(3));
                break;
        }
    }

    /**
     * Turns billing library response codes into log text. Any code outside -2..8 gives "unknown
     * response" followed by the number; for example, 12 gives "unknown response 12".
     */
    public static String describeResponseCode(int responseCode) {
        switch (responseCode) {
            case 0:
                return "Success";
            case 1:
                return "user_canceled";
            case 2:
                return "service_unavailable";
            case 3:
                return "billing_unavailable";
            case 4:
                return "item_unavailable";
            case 5:
                return "developer_error";
            case 6:
                return "error";
            case 7:
                return "item_already_owned";
            case 8:
                return "item_not_owned";
            case -2:
                return "feature_not_supported";
            case -1:
                return "service_disconnected";
        }
        return "unknown response " + responseCode;
    }

    public void consumePurchase(Purchase purchase) {
        if (purchase == null) {
            // Shouldn't hit this throw().
            throw new IllegalArgumentException("purchase is null, cannot consume.");
        }

        String purchaseToken = purchase.getPurchaseToken();
        if (purchaseToken == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build();
        // Failures, a client that is not ready among them, are delivered to consumeListener.
        billingClient.consumeAsync(params, consumeListener);
    }

    // Notify client of a failed response.

    public void reportResponseError(int responseCode) {
        // Code 0 means success and is not reported. Any other code reaches queryListener with a
        // null purchase map, which is how launch failures from subscribe arrive.
        if (responseCode != 0) {
            if (queryListener != null) {
                PurchaseResult result = new PurchaseResult((HashMap) null, responseCode);
                queryListener.handle(result);
            }
        }
    }

    // Query purchases.

    public void queryPurchases(String type, PurchasesResponseListener listener) {
        // An IllegalStateException from building or starting the query is only printed, so the
        // caller gets no exception back.
        try {
            QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType(type).build();
            billingClient.queryPurchasesAsync(params, listener);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Connect if needed.
     */
    public void connectIfNeeded() {
        // CONNECTING and CONNECTED are skipped, so no second startConnection is issued while one
        // is pending or live. UNAVAILABLE is skipped too, so once billing is reported unavailable,
        // no call here reconnects.
        switch (connectionState) {
            case DISCONNECTED:
            case ERROR:
            case STOP:
                connectionState = ConnectionState.CONNECTING;
                billingClient.startConnection(connectionListener);
                break;
        }
    }

    /**
     * Only an Activity can host the purchase flow; any other context throws
     * IllegalArgumentException.
     */
    public void subscribe(Context ctx, SkuItem item) {
        if (ctx instanceof Activity) {
            subscribe((Activity) ctx, item);
        } else {
            throw new IllegalArgumentException("invalid context to subscribe sku.");
        }
    }

    private void subscribe(Activity activity, SkuItem item) {
        // A missing client or item returns silently, and no listener is called.
        if (billingClient == null || item == null) {
            return;
        }
        ProductDetails skuDetails = item.getSkuDetail();
        List productDetailsParamsList = new ArrayList<>(1);
        // With cached product details, the flow launches at once. Without them, the product is
        // first queried as a subscription, and PaymentFlowCallback receives the still-empty params
        // list and the activity.
        if (skuDetails != null) {
            List<ProductDetails.SubscriptionOfferDetails> offers = skuDetails.getSubscriptionOfferDetails();
            String offerToken = "";
            if (offers != null) {
                // Uses the token of the first offer with an empty offer id (the base plan).
                for (ProductDetails.SubscriptionOfferDetails offer : offers) {
                    if (TextUtils.isEmpty(offer.getOfferId())) {
                        offerToken = offer.getOfferToken();
                        break;
                    }
                }
            }
            productDetailsParamsList.add(BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(skuDetails).setOfferToken(offerToken).build());
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList).build();
            BillingResult result = billingClient.launchBillingFlow(activity, billingFlowParams);
            // Only a failed launch is reported here; the purchase itself arrives later through the
            // PurchasesUpdatedListener set in the constructor.
            reportResponseError(result.getResponseCode());
        } else {
            List productList = new ArrayList<>(1);
            productList.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(item.getProductId()).setProductType("subs").build());
            QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                    .setProductList(productList).build();
            billingClient.queryProductDetailsAsync(params, new PaymentFlowCallback(BillingManager.this,
                    productDetailsParamsList, activity));
        }
    }

    /**
     * Given a purchase's data (received from Google Play Billing library), verify the
     * signature on that purchase.
     *
     * @param purchases Purchase.
     * @return valid purchases keyed by their first product id
     */
    public HashMap verifyPurchases(List purchases) {
        // A null or empty list gives an empty map, never null.
        HashMap validPurchases = new HashMap();
        if (purchases != null && purchases.size() > 0) {
            for (Purchase purchase : (List<Purchase>) purchases) {
                String signedData = purchase.getOriginalJson();
                boolean valid = false;
                // A purchase counts as valid only when its JSON, the key and the signature are all
                // non-empty, the signature decodes from Base64 and SHA1withRSA verification over
                // the JSON bytes succeeds; every other case leaves valid false.
                if (!TextUtils.isEmpty(signedData)
                        && !TextUtils.isEmpty(base64PublicKey)) {
                    String signature = purchase.getSignature();
                    if (!TextUtils.isEmpty(signature)) {
                        // The key is decoded again for each purchase. A key that fails to decode
                        // or parse throws out of this method instead of marking the purchase
                        // invalid.
                        PublicKey publicKey = getPublicKey(base64PublicKey);
                        byte[] signatureBytes = null;
                        try {
                            signatureBytes = Base64.decode(signature, Base64.DEFAULT);
                        } catch (IllegalArgumentException e) {
                            signatureBytes = null;
                        }
                        if (signatureBytes != null) {
                            try {
                                Signature verifier = Signature.getInstance("SHA1withRSA");
                                verifier.initVerify(publicKey);
                                verifier.update(signedData.getBytes());
                                valid = verifier.verify(signatureBytes);
                            } catch (NoSuchAlgorithmException | InvalidKeyException
                                    | SignatureException e) {
                                valid = false;
                            }
                        }
                    }
                }
                // Keyed by the first product id: of two valid purchases with the same
                // key only the later one is kept, and purchases with an empty list are dropped.
                if (valid && purchase.getProducts().size() > 0) {
                    validPurchases.put(purchase.getProducts().get(0), purchase);
                }
            }
        }
        return validPurchases;
    }

    /**
     * Decodes the Base64 text and parses it as an X.509 RSA public key. An invalid key spec is
     * rethrown as IllegalArgumentException, and a missing RSA algorithm as RuntimeException.
     */
    private PublicKey getPublicKey(String base64PublicKey) {
        PublicKey publicKey = null;
        try {
            byte[] decodedKey = Base64.decode(base64PublicKey, Base64.DEFAULT);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            publicKey = keyFactory.generatePublic(new X509EncodedKeySpec(decodedKey));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeySpecException e) {
            throw new IllegalArgumentException(e);
        }
        return publicKey;
    }

    /**
     * Turns a product details response into sku items, pushes them to the channel and saves them.
     * The details listener must be a GooglePayChannel.SkuDetailsHandler and the cache listener a
     * GooglePayChannel, because both are cast.
     */
    private final class SkuDetailsCallback implements ProductDetailsResponseListener {

        @Override
        public void onProductDetailsResponse(BillingResult billingResult, List skuDetails) {
            SkuDetailsListener listener = skuDetailsListener;
            // Without a listener there is no channel to reach, so nothing is merged, pushed or
            // saved.
            if (listener == null) return;

            HashMap raw = new HashMap();
            if (!skuDetails.isEmpty()) {
                for (ProductDetails skuDetail : (List<ProductDetails>) skuDetails) {
                    // Keyed by product id; when an id appears twice, the later details are kept.
                    raw.put(skuDetail.getProductId(), skuDetail);
                }
            }

            int responseCode = billingResult.getResponseCode();
            SkuCache skuCache = ((GooglePayChannel.SkuDetailsHandler) listener).channel.skuCache;
            // A failed response drops the received details, but the existing skuMap is still
            // pushed to the channel and written to the response cache below.
            if (responseCode != 0) {
                raw = null;
            }
            // skuItems is the cache's own map and is changed in place, so merges show up in
            // skuCache.skuMap at once.
            HashMap skuItems = skuCache.skuMap;
            if (raw != null && !raw.isEmpty()) {
                // Merge the store details into the configured skus of every type.
                HashMap configs = SkuCache.loadSkuConfigs();
                for (SkuType skuType : (Set<SkuType>) configs.keySet()) {
                    Map skus = (Map) configs.get(skuType);
                    if (skus != null && !skus.isEmpty()) {
                        for (String sku : (Set<String>) skus.keySet()) {
                            // Only configured skus that came back from the store are merged. For
                            // example, configs {A: {x, y}} with details for x alone update only x
                            // and leave any earlier y item as it was.
                            if (raw.get(sku) == null) {
                                continue;
                            }
                            Map typeItems = (Map) skuItems.get(skuType.getId());
                            if (typeItems == null) {
                                typeItems = new HashMap<>();
                            }
                            // A sku whose config value is null is stored as an empty SkuItem.
                            SkuItem item = new SkuItem();
                            VCProto.IabSku iabSku = (VCProto.IabSku) skus.get(sku);
                            if (iabSku != null) {
                                item = SkuItem.parse(iabSku).mergeStoreSku((ProductDetails) raw.get(sku));
                            }
                            typeItems.put(sku, item);
                            // Putting the type map back covers the case where it was just created.
                            skuItems.put(skuType.getId(), typeItems);
                        }
                    }
                }
                // Remember the store currency when it changes.
                ProductDetails first = (ProductDetails) ((Map.Entry) raw.entrySet().iterator().next()).getValue();
                // The currency comes from whichever entry the HashMap iterates first, and only
                // from one-time offer details, so a product with only subscription offers leaves
                // the stored currency unchanged.
                if (first != null && first.getOneTimePurchaseOfferDetails() != null
                        && !TextUtils.isEmpty(first.getOneTimePurchaseOfferDetails().getPriceCurrencyCode())
                        && !TextUtils.equals(PreferenceStore.getInstance().getString("gp_currency"),
                        first.getOneTimePurchaseOfferDetails().getPriceCurrencyCode())) {
                    PreferenceStore.getInstance().putString("gp_currency",
                            first.getOneTimePurchaseOfferDetails().getPriceCurrencyCode());
                    // Runs only when the stored currency differs, so an unchanged currency starts
                    // no task: the payment channels are fetched again for the new currency.
                    PaymentChannelManager.getInstance().fetchChannels(null,
                            first.getOneTimePurchaseOfferDetails().getPriceCurrencyCode());
                }
            }
            SkuCacheListener updateListener = skuCache.listener;
            if (updateListener != null) {
                ((GooglePayChannel) updateListener).updateSkuCache(skuItems);
            }
            // The map is serialized to the response cache on every callback that gets this far,
            // whatever the response code.
            ResponseCache.getInstance().saveBytes(SkuCache.CACHE_KEY, SkuCache.toCacheBytes(skuItems));
        }
    }
}
