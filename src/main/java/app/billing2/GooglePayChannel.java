/*
 * Connects the app's payment flow to the Play Billing client through a BillingManager that onInit
 * creates and wires with this channel's listener objects. pay starts an in-app purchase flow
 * directly; for a subscription it first asks the server to verify the one already held, then
 * starts either a new purchase or an upgrade. Purchase results go through purchaseListener into
 * handlePurchases, which caches them in purchasesBySku, rebuilds the sku lists and starts one
 * server verification per known purchase, tracked in pendingVerifications. onStart connects and
 * loads the cached sku table, and reset tears down the handler, the billing connection, the
 * listeners and every pending request.
 */
package app.billing2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.module.api.ApiCallbacks;
import com.selrevan.video.live.chat.module.api.ApiProvider;
import com.selrevan.video.live.chat.module.api.RequestParams;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.billing.model.SkuItem;
import com.selrevan.video.live.chat.module.billing.ui.ralnoza.RalnoZaViewClickListener;
import com.selrevan.video.live.chat.module.billing.ui.intent.InvokePaymentFragment;
import com.selrevan.video.live.chat.ui.widgets.SimpleDialog;
import com.selrevan.video.live.chat.utility.ResultCallback;
import com.selrevan.video.live.chat.utility.UIHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import app.billing.BillingListener;
import app.billing.CallbackDispatcher;
import app.billing.PaymentManager;
import app.billing.PaymentReporter;
import app.billing3.BillingManager;
import app.billing3.IabVerifier;
import app.billing3.PurchaseUpdateListener;
import app.billing4.PurchaseResult;
import app.billing4.ProductType;
import sku.SkuType;
import app.analytics.EventReporter;
import app.analytics.EventLogger;
import app.databinding.DialogHeaderBinding;
import app.purchase.OwnerTypes;
import app.session.AccountHelper;
import app.session.SessionManager;
import app.recharge.dialog.NeedHelpDialog;
import app.live.media.ChatHelper;
import app.features.SkuCache;
import app.features.SkuCacheListener;
import app.callback2.ActionListener;
import app.callback2.PurchaseHistoryListener;
import app.callback2.PurchasesQueryListener;
import app.callback2.ResultListener;
import app.callback2.SkuDetailsListener;
import runtime.internal.RxUtils;
import errors.ErrorConsumer;


import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableMap;

/**
 * The channel is also the SkuCacheListener of its own skuCache, which is constructed with this
 * instance.
 */
public final class GooglePayChannel extends PaymentHandler implements SkuCacheListener {

    /**
     * Filled by cachePurchases and pruned by queryListener when a purchase token is consumed;
     * updateSkuCache looks entries up by product id to attach a purchase to each SkuItem.
     */
    public final HashMap<String, Purchase> purchasesBySku;
    public final SkuCache skuCache;
    /**
     * Holds the Rx disposables of server verify calls started in pay and handlePurchases; reset
     * disposes all of them.
     */
    public final HashSet pendingVerifications;

    /**
     * Receives refreshed sku lists: updateSkuCache posts them only while this and handler are both
     * non-null.
     */
    public final BillingListener callback2;

    public final app.billing.PaymentListener billingConfig;
    /**
     * Created in onInit; onStart, restorePurchases and queryProducts dereference it without a null
     * check, so onInit must run before them.
     */
    public BillingManager billingHelper;
    /**
     * Bound to the main looper; reset sets it to null, after which updateSkuCache no longer posts
     * results.
     */
    public Handler handler;
    /**
     * The longest auto-renewing subscription that updateSkuCache found; while set, pay routes a
     * subscription purchase through server verification so it can become an upgrade.
     */
    public SkuItem subscribedSku;

    /**
     * Receives the billing setup result: logs it, and on success refreshes product details and
     * queries owned purchases with shouldVerify true, then reports to the PaymentManager state
     * subject.
     */
    public final ActionListener billingListener = new ActionListener() {
        @Override
        public final void handle(PurchaseResult result) {
            GooglePayChannel channel = GooglePayChannel.this;
            String source = channel.getSource();
            String targetJid = channel.getTargetJid();
            params.EventParams params = EventReporter.baseParams();
            params.put("result", result.isSuccess());
            params.put("response", result.code);
            params.put("source", source);
            params.put("target_jid", targetJid);
            EventReporter.trackEvent("event_billing_setup", params);
            boolean success = result.isSuccess();
            if (success) {
                channel.restorePurchases();
                GooglePayChannel.queryProducts(channel, true);
            }
            PaymentManager manager = (PaymentManager) channel.billingConfig;
            io.reactivex.subjects.PublishSubject subject = manager.stateSubject;
            // A completed subject can no longer emit, so it is reset instead; otherwise a state
            // with count 2 is sent, carrying the selected item only when setup succeeded.
            if (subject.hasComplete()) {
                manager.resetStateSubject();
            } else {
                PaymentManager.PaymentState event = new PaymentManager.PaymentState();
                event.count = 2;
                if (result.isSuccess()) {
                    event.item = manager.selectedItem;
                }
                subject.onNext(event);
            }
        }

        // A disconnect is only logged; nothing reconnects from here.
        @Override
        public final void cancel() {
            EventLogger.logEvent("source", GooglePayChannel.this.getSource(), "event_billing_disconnected");
        }
    };

    /**
     * Installed as the manager's queryListener in onInit, and only for an Activity context; it
     * takes the outcome of a purchase flow, logs it, routes it by response code, counts pay errors
     * and reports each purchase.
     */
    public final PurchasesQueryListener purchaseListener = new PurchasesQueryListener() {
        @Override
        public final void handle(PurchaseResult result) {
            GooglePayChannel channel = GooglePayChannel.this;
            // This casts the inherited callback to PaymentManager, so the channel must be built
            // with one.
            SkuItem currentSku = ((PaymentManager) channel.callback).selectedItem;
            String price;
            String currency;
            if (currentSku != null) {
                // The price is the selected item's micros passed through
                // ChatHelper.microsToSeconds; with no selected item, price and currency go out as
                // empty strings.
                price = String.valueOf(ChatHelper.microsToSeconds(currentSku.getPriceMicros()));
                currency = currentSku.getCurrency();
            } else {
                price = "";
                currency = "";
            }
            String source = channel.getSource();
            String root = channel.extras.getString("root");
            String targetJid = channel.getTargetJid();
            String sourceType = channel.getSourceType();
            params.EventParams params = EventReporter.baseParams();
            Object data = result.payload;
            Purchase firstPurchase;
            // result.payload is a map of purchases. Only the first entry in its iteration order goes
            // into the event.
            if (data != null && ((Map) data).size() > 0) {
                firstPurchase = (Purchase) ((Map.Entry) ((Map) result.payload).entrySet().iterator().next()).getValue();
            } else {
                firstPurchase = null;
            }
            if (firstPurchase != null) {
                if (!firstPurchase.getProducts().isEmpty()) {
                    params.put("sku", firstPurchase.getProducts().get(0));
                }
                params.put("orderId", firstPurchase.getOrderId());
                params.put("token", firstPurchase.getPurchaseToken());
                params.put("purchase_time", firstPurchase.getPurchaseTime());
                params.put("auto_renewing", firstPurchase.isAutoRenewing());
            }
            params.put("result", result.isSuccess());
            params.put("desc", BillingManager.describeResponseCode(result.code));
            params.put("source", source);
            params.put("price", price);
            params.put("currency", currency);
            params.put("root", root);
            params.put("target_jid", targetJid);
            params.put("source_type", sourceType);
            EventReporter.trackEvent("event_billing_purchase", params);
            // Success verifies the returned purchases; code 7 (item already owned) re-queries
            // owned purchases with shouldVerify false; any other code just hides the progress
            // dialog.
            if (result.isSuccess()) {
                GooglePayChannel.handlePurchases(channel, (Map) result.payload, false, true);
            } else if (result.code == 7) {
                GooglePayChannel.queryProducts(channel, false);
            } else {
                channel.dismissProgress();
            }
            VCProto.MainInfoResponse mainInfo = SessionManager.getInstance().getMainInfo();
            if (mainInfo != null) {
                VCProto.CommonConfig commonConfig = mainInfo.commonConfig;
                if (commonConfig != null) {
                    // The session's payErrorCount grows only for error codes with a positive
                    // trigger, because of short-circuit evaluation; with a trigger of 3 the help
                    // dialog first appears on the third error and again on every later one, as
                    // nothing here resets the count.
                    int code = result.code;
                    // success and user cancellation do not count as pay errors
                    if (code != 0 && code != 1 && commonConfig.payErrorTrigger > 0
                            && ++SessionManager.getInstance().payErrorCount >= commonConfig.payErrorTrigger) {
                        Context ctx = channel.context;
                        // The dialog needs a fragment manager, so it is shown only when the
                        // context is an AppCompatActivity that is still valid.
                        if (ctx instanceof AppCompatActivity && UIHelper.isValidActivity((Activity) ctx)) {
                            new NeedHelpDialog()
                                    .show(((AppCompatActivity) ctx).getSupportFragmentManager(),
                                    "PayErrorDialogFragment");
                        }
                    }
                }
            }
            // One RESULT report goes out per non-null purchase in the payload, all under the trace
            // label set in pay; a null or empty payload yields a single report using the selected
            // item's product id.
            PaymentReporter reporter = PaymentReporter.InstanceHolder.INSTANCE;
            Object resultData = result.payload;
            if (resultData != null && !((Map) resultData).isEmpty()) {
                for (String key : (Set<String>) ((Map) result.payload).keySet()) {
                    Purchase purchase = (Purchase) ((Map) result.payload).get(key);
                    if (purchase != null) {
                        String sku = !purchase.getProducts().isEmpty() ? (String) purchase.getProducts().get(0) : null;
                        String traceId = reporter.label;
                        String orderId = purchase.getOrderId();
                        int code = result.code;
                        PaymentReporter.reportGooglePayment(code, sku, traceId, "RESULT", orderId, BillingManager.describeResponseCode(code));
                    }
                }
            } else {
                String sku = currentSku != null ? currentSku.getProductId() : null;
                String traceId = reporter.label;
                int code = result.code;
                PaymentReporter.reportGooglePayment(code, sku, traceId, "RESULT", null, BillingManager.describeResponseCode(code));
            }
        }
    };

    /**
     * Installed as the manager's purchaseListener; on success the payload is the consumed token,
     * and every cached purchase carrying it is removed through the iterator, which avoids a
     * ConcurrentModificationException while looping over the map.
     */
    public final ResultListener queryListener = new ResultListener() {
        @Override
        public final void handle(PurchaseResult result) {
            boolean success = result.isSuccess();
            GooglePayChannel channel = GooglePayChannel.this;
            if (success) {
                String token = (String) result.payload;
                Iterator iterator = channel.purchasesBySku.entrySet().iterator();
                while (iterator.hasNext()) {
                    if (TextUtils.equals(((Purchase) ((Map.Entry) iterator.next()).getValue())
                            .getPurchaseToken(), token)) {
                        iterator.remove();
                    }
                }
            }
            EventReporter.reportBillingConsume(result, channel.getSource(), channel.getTargetJid(), channel.getSourceType());
        }
    };

    public final SkuDetailsListener skuListener = new SkuDetailsHandler(this);

    public final PurchaseHistoryListener inventoryListener = new PurchaseHistoryHandler(this);

    /**
     * billingListener casts billingConfig to PaymentManager, so that argument must be one; the
     * handler is created on the main looper so that sku updates are delivered on the UI thread.
     */
    public GooglePayChannel(Context context, app.billing.PaymentListener config,
                            BillingListener callback, app.billing.PaymentListener billingConfig) {
        super(context, config);
        this.purchasesBySku = new HashMap<>();
        this.skuCache = new SkuCache(this);
        this.pendingVerifications = new HashSet<>();
        
        this.callback2 = callback;
        this.billingConfig = billingConfig;
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * The state, details and history listeners are always attached, while the purchase and consume
     * listeners are attached only for an Activity context, which pay needs to launch a flow.
     */
    @Override
    public final void onInit() {
        final String appName = MiApp.instance.getString(2131886225);
        Context ctx;
        BillingManager manager = new BillingManager(ctx = this.context, appName);
        this.billingHelper = manager;
        manager.stateListener = this.billingListener;
        if (ctx instanceof Activity) {
            manager.queryListener = this.purchaseListener;
            manager.purchaseListener = this.queryListener;
        }
        manager.skuDetailsListener = this.skuListener;
        manager.purchaseHistoryListener = this.inventoryListener;
    }

    /**
     * Order matters: validate the item, log the click, open a new trace with a CREATE report, bail
     * out with a dialog if billing is not ready, show progress, launch by product type, and
     * finally dismiss the invoking fragment.
     */
    @Override
    public final void pay(Context context, SkuItem skuItem, ApiCallbacks callback) {
        if (!PaymentHandler.hasProductId(skuItem)) {
            super.reportError(skuItem, "invalid skuItem", null);
            return;
        }

        // The click event is logged only when a manager exists, even if it is not yet ready.
        if (this.billingHelper != null) {
            boolean ready = this.billingHelper.billingClient.isReady();
            String source = this.getSource();
            String root = this.extras.getString("root");
            String targetJid = this.getTargetJid();
            String sourceType = this.getSourceType();

            params.EventParams params = EventReporter.baseParams();
            if (skuItem != null) {
                params.put("type", skuItem.getType().toString());
                params.put("sku", skuItem.getProductId());
                params.put("name", skuItem.getTitle());
            } else {
                params.put("sku", "empty_sku");
            }
            params.put("source", source);
            params.put("is_ready", ready);
            params.put("root", root);
            params.put("target_jid", targetJid);
            params.put("source_type", sourceType);
            EventReporter.trackEvent("event_billing_click", params);
        }

        if (skuItem != null) {
            PaymentReporter reporter = PaymentReporter.InstanceHolder.INSTANCE;
            // The fresh UUID is stored in reporter.label, so the RESULT reports made later in
            // purchaseListener share this trace id.
            PaymentReporter.reportGooglePayment(0, skuItem.getProductId(), reporter.label = UUID.randomUUID().toString(),
                    "CREATE", null, null);
        }

        // When billing is not ready, a non-cancelable header dialog is shown instead; its action
        // button gets a RalnoZaViewClickListener holding the dialog, the invoking fragment is
        // dismissed and nothing is bought.
        if (this.billingHelper == null || !this.billingHelper.billingClient.isReady()) {
            // The context is cast to Activity here, so callers must pass an Activity.
            if (UIHelper.isValidActivity((Activity) context)) {
                LayoutInflater inflater = LayoutInflater.from(context);
                DialogHeaderBinding binding =
                        DataBindingUtil.inflate(inflater, 2131493133, null, false);
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                View root = binding.getRoot();
                builder.setView(root);

                Dialog dialog = builder.create();
                Window window = dialog.getWindow();
                Objects.requireNonNull(window);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setCancelable(false);
                dialog.show();

                binding.button.actionButton.setOnClickListener(new RalnoZaViewClickListener(dialog, 5));
            }

            if (callback != null) {
                ((InvokePaymentFragment) callback.target).dismissAllowingStateLoss();
            }
            return;
        }

        if (skuItem == null || TextUtils.isEmpty(skuItem.getProductId())) {
            if (callback != null) {
                ((InvokePaymentFragment) callback.target).dismissAllowingStateLoss();
            }
            return;
        }

        // The progress dialog is created lazily and shown only if it is not already showing; any
        // exception while showing it is ignored, so the purchase still goes ahead.
        SimpleDialog progressDialog = this.progressDialog;
        Context progressContext = this.context;
        if (progressDialog == null) {
            this.progressDialog = new SimpleDialog(progressContext);
        }
        SimpleDialog shownDialog = this.progressDialog;
        Dialog progress = shownDialog.dialog;
        if (progress != null) {
            try {
                if (!progress.isShowing()) {
                    progress.setCancelable(false);
                    progress.show();
                    shownDialog.applyFullScreenLayout();
                }
            } catch (Exception e) {
            }
        }

        // In-app items need an Activity context or an IllegalArgumentException is thrown; the
        // response code of a direct launch goes to reportResponseError.
        if (skuItem.getType() == ProductType.INAPP) {
            BillingManager billing = this.billingHelper;
            if (!(context instanceof Activity)) {
                throw new IllegalArgumentException("invalid context to purchase sku.");
            }
            if (billing.billingClient != null) {
                ProductDetails skuDetail = skuItem.getSkuDetail();
                if (skuDetail == null) {
                    // details are not loaded yet, query them before launching the flow
                    ArrayList productList = new ArrayList<>(1);
                    QueryProductDetailsParams.Product.Builder productBuilder =
                            QueryProductDetailsParams.Product.newBuilder();
                    productBuilder.setProductId(skuItem.getProductId());
                    productBuilder.setProductType("inapp");
                    productList.add(productBuilder.build());
                    QueryProductDetailsParams.Builder queryBuilder = QueryProductDetailsParams.newBuilder();
                    queryBuilder.setProductList(productList);
                    QueryProductDetailsParams queryParams = queryBuilder.build();
                    // PaymentFlowCallback gets the manager, an empty list and the context, so the
                    // flow can continue once the single-product query answers.
                    billing.billingClient.queryProductDetailsAsync(queryParams,
                            new PaymentFlowCallback(billing, new ArrayList<>(), context));
                } else {
                    ArrayList<BillingFlowParams.ProductDetailsParams> productList =
                            new ArrayList<>();
                    BillingFlowParams.ProductDetailsParams.Builder detailsBuilder =
                            BillingFlowParams.ProductDetailsParams.newBuilder();
                    detailsBuilder.setProductDetails(skuDetail);
                    productList.add(detailsBuilder.build());
                    BillingFlowParams.Builder flowBuilder = BillingFlowParams.newBuilder();
                    flowBuilder.setProductDetailsParamsList(productList);
                    BillingFlowParams params2 = flowBuilder.build();
                    BillingResult response =
                            billing.billingClient.launchBillingFlow((Activity) context, params2);
                    billing.reportResponseError(response.getResponseCode());
                }
            }
        } else if (skuItem.getType() == ProductType.SUBS) {
            // With a subscription already held, the server is asked to verify it with the
            // subscribe action and the held token; the reply goes to onSubscribeVerify and errors
            // go to reportError.
            if (this.subscribedSku != null) {
                HashSet set = this.pendingVerifications;
                RequestParams requestParams = new RequestParams();
                final SkuItem subscribedSkuVal = this.subscribedSku;
                requestParams.put("type", subscribedSkuVal.getType().toString());
                requestParams.put("sku", subscribedSkuVal.getProductId());
                requestParams.put("action", OwnerTypes.ACTION_SUBSCRIBE);
                requestParams.put("purchaseToken", subscribedSkuVal.getPurchase().getPurchaseToken());
                requestParams.put("source_type", this.getSourceType());
                requestParams.put("sid", this.extras.getString("sid"));
                // The disposable is kept so that reset can cancel a verification still in flight.
                set.add(RxUtils.subscribe(ApiProvider.requestIabVerify(requestParams),
                        (io.reactivex.functions.Consumer<VCProto.IABVerifyResponse>) response -> onSubscribeVerify(skuItem, response),
                        (io.reactivex.functions.Consumer<Throwable>) error -> reportError(skuItem, "IabVerify error", error.toString())));
            } else {
                this.billingHelper.subscribe(progressContext, skuItem);
            }
        }

        // Reached after either branch, including when the flow is only queued behind an
        // asynchronous query.
        if (callback != null) {
            ((InvokePaymentFragment) callback.target).dismissAllowingStateLoss();
        }
    }

    /** The server's answer about the held subscription, before a new one is bought. */
    public final void onSubscribeVerify(SkuItem item, VCProto.IABVerifyResponse response) {
        // Verify response handling. Any status other than 1, or an invalid activity, ends
        // in reportError at the bottom.
        GooglePayChannel channel = this;
        if (response.status == 1) {
            Context context = channel.context;
            Activity activity = (Activity) context;
            if (UIHelper.isValidActivity(activity)) {
                // NEW_PURCHASE starts a plain purchase. Any other owner type is treated as
                // an upgrade that replaces the purchase whose token comes from
                // subscribedSku.
                if (response.ownerType == OwnerTypes.NEW_PURCHASE) {
                    channel.billingHelper.subscribe(context, item);
                    return;
                }
                BillingManager billingManager = channel.billingHelper;
                // subscribedSku and its purchase must be non-null here; updateSkuCache sets it
                // only for an item whose purchase exists and is auto-renewing.
                String purchaseToken = channel.subscribedSku.getPurchase().getPurchaseToken();
                if (!(context instanceof Activity)) {
                    throw new IllegalArgumentException("invalid context to upgrade sku.");
                }
                if (billingManager.billingClient != null && item != null) {
                    com.android.billingclient.api.ProductDetails skuDetail = item.getSkuDetail();
                    ArrayList productParamsList = new ArrayList<>(1);
                    if (skuDetail != null) {
                        String offerToken = "";
                        // The base plan is taken as the first offer with an empty offer id; if
                        // none is found, the offer token stays empty.
                        List offers = skuDetail.getSubscriptionOfferDetails();
                        if (offers != null) {
                            for (Object offer : offers) {
                                com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails offerDetails = (com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails) offer;
                                if (TextUtils.isEmpty(offerDetails.getOfferId())) {
                                    offerToken = offerDetails.getOfferToken();
                                    break;
                                }
                            }
                        }
                        com.android.billingclient.api.BillingFlowParams.ProductDetailsParams.Builder productParamsBuilder = com.android.billingclient.api.BillingFlowParams.ProductDetailsParams.newBuilder();
                        productParamsBuilder.setProductDetails(skuDetail);
                        productParamsBuilder.setOfferToken(offerToken);
                        productParamsList.add(productParamsBuilder.build());
                        // The external transaction id is null here, so of these checks only the
                        // second can throw, and only when purchaseToken is empty.
                        int hasOldPurchase;
                        if (TextUtils.isEmpty(purchaseToken) && TextUtils.isEmpty(null)) {
                            hasOldPurchase = 0;
                        } else {
                            hasOldPurchase = 1;
                        }
                        boolean hasExternalId = !TextUtils.isEmpty(null);
                        if (hasOldPurchase != 0 && hasExternalId) {
                            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                        }
                        if (hasOldPurchase == 0 && !hasExternalId) {
                            throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
                        }
                        // Replacement parameters carry only the old token, with the
                        // default replacement mode.
                        com.android.billingclient.api.BillingFlowParams.Builder flowParamsBuilder = com.android.billingclient.api.BillingFlowParams.newBuilder();
                        flowParamsBuilder.setProductDetailsParamsList(productParamsList);
                        com.android.billingclient.api.BillingFlowParams.SubscriptionUpdateParams.Builder updateParamsBuilder = com.android.billingclient.api.BillingFlowParams.SubscriptionUpdateParams.newBuilder();
                        updateParamsBuilder.setOldPurchaseToken(purchaseToken);
                        flowParamsBuilder.setSubscriptionUpdateParams(updateParamsBuilder.build());
                        com.android.billingclient.api.BillingFlowParams flowParams = flowParamsBuilder.build();
                        billingManager.reportResponseError(billingManager.billingClient.launchBillingFlow(activity, flowParams).getResponseCode());
                        return;
                    }
                    // No product details cached yet: query them first, then upgrade
                    ArrayList productList = new ArrayList<>(1);
                    QueryProductDetailsParams.Product.Builder productBuilder = QueryProductDetailsParams.Product.newBuilder();
                    productBuilder.setProductId(item.getProductId());
                    productBuilder.setProductType("subs");
                    productList.add(productBuilder.build());
                    QueryProductDetailsParams.Builder queryBuilder = QueryProductDetailsParams.newBuilder();
                    queryBuilder.setProductList(productList);
                    QueryProductDetailsParams queryParams = queryBuilder.build();
                    // PurchaseUpdateListener gets the manager, the still-empty params list, the
                    // old token and the context.
                    billingManager.billingClient.queryProductDetailsAsync(queryParams, new PurchaseUpdateListener(billingManager, productParamsList, purchaseToken, context));
                }
                return;
            }
        }
        channel.reportError(item, "IabVerify invalid response", null);
    }

    /**
     * Teardown order: base state, queued handler posts, the billing manager (marked disposed,
     * reconnect runnable removed, connection ended, state set to STOP, listeners cleared), then
     * sku cache requests and pending verifications.
     */
    @Override
    public final void reset() {
        super.reset();
        if (this.handler != null) {
            try {
                this.handler.removeCallbacksAndMessages(null);
                // Nulling the handler stops updateSkuCache from posting to the main thread after
                // reset.
                this.handler = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Failures during manager teardown are swallowed, so the cache and verification disposal
        // below still run.
        try {
            BillingManager manager = this.billingHelper;
            if (manager != null) {
                manager.disposed.set(true);
                manager.handler.removeCallbacks(manager.reconnectRunnable);
                try {
                    BillingClient client = manager.billingClient;
                    if (client != null) {
                        client.endConnection();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                manager.connectionState = BillingManager.ConnectionState.STOP;
                manager.stateListener = null;
                manager.queryListener = null;
                manager.purchaseListener = null;
                manager.skuDetailsListener = null;
                manager.purchaseHistoryListener = null;
            }
        } catch (Exception e) {
        }

        SkuCache cache = this.skuCache;
        ChatHelper.disposeAll(cache.pendingRequests);
        cache.skuMap.clear();
        ChatHelper.disposeAll(this.pendingVerifications);
    }

    /**
     * Connects if needed, then loads the cached sku map off a single CACHE_KEY emission into
     * cache.replaceItems, keeping the subscription in pendingRequests so reset can dispose it.
     */
    @Override
    public final void onStart() {
        this.billingHelper.connectIfNeeded();
        SkuCache cache = this.skuCache;
        HashSet set = cache.pendingRequests;
        Observable<String> chainSource = Observable.just(SkuCache.CACHE_KEY);
        Function<String, HashMap<Integer, Map<String, SkuItem>>> action = key -> SkuCache.loadCache();
        set.add(RxUtils.subscribe(new ObservableMap<>(chainSource, action), cache::replaceItems, new ErrorConsumer()));
        // When the static sku table already has entries, the method returns without fetching main
        // info.
        boolean pendingEmpty = SkuCache.getSkusByType().isEmpty();
        if (!pendingEmpty) {
            return;
        }
        SessionManager instance = SessionManager.getInstance();
        // Only status 1 reloads the cache and restores purchases.
        ResultCallback<VCProto.MainInfoResponse> callback = mainInfo -> {
            if (mainInfo != null && mainInfo.status == 1) {
                cache.reload();
                restorePurchases();
            }
        };
        instance.loadMainInfo(callback);
    }

    /**
     * Skipped entirely unless the client is ready; for each ProductType it collects the sku ids in
     * the static table whose type string equals the enum's toString and sends one details query
     * with skuDetailsCallback, so a table with two inapp and one subs sku issues two queries, the
     * first listing two products.
     */
    public final void restorePurchases() {
        if (!this.billingHelper.billingClient.isReady()) {
            return;
        }
        boolean next;
        for (ProductType type : ProductType.values()) {
            HashMap map = SkuCache.getSkusByType();
            List skuIds;
            if (map.isEmpty()) {
                skuIds = new ArrayList();
            } else {
                List list = new ArrayList();
                Iterator iterator = map.values().iterator();
                while (iterator.hasNext()) {
                    VCProto.IabSku iabSku = (VCProto.IabSku) iterator.next();
                    if (TextUtils.equals(iabSku.type, type.toString())) {
                        list.add(iabSku.sku);
                    }
                }
                skuIds = list;
            }
            // A type with no skus sends no query at all.
            next = skuIds.isEmpty();
            if (!next) {
                BillingManager manager = this.billingHelper;
                String productType = type.toString();
                ProductDetailsResponseListener listener = manager.skuDetailsCallback;
                try {
                    ArrayList productList = new ArrayList<>();
                    for (String skuId : (List<String>) skuIds) {
                        QueryProductDetailsParams.Product.Builder productBuilder =
                                QueryProductDetailsParams.Product.newBuilder();
                        productBuilder.setProductId(skuId);
                        productBuilder.setProductType(productType);
                        productList.add(productBuilder.build());
                    }
                    QueryProductDetailsParams.Builder queryBuilder = QueryProductDetailsParams.newBuilder();
                    queryBuilder.setProductList(productList);
                    QueryProductDetailsParams queryParams = queryBuilder.build();
                    manager.billingClient.queryProductDetailsAsync(queryParams, listener);
                } catch (Exception e) {
                    e.printStackTrace();
                    String message = e.getMessage();
                    if (TextUtils.isEmpty(message)) {
                        message = "Empty Error";
                    }
                    // report the failure to the listener as a developer error
                    BillingResult failure = BillingResult.newBuilder().setResponseCode(6)
                            .setDebugMessage(message).build();
                    listener.onProductDetailsResponse(failure, new ArrayList<>());
                }
            }
        }
    }

    /**
     * Empty input changes nothing; otherwise entries are merged, replacing any with the same key,
     * and the lists are rebuilt only when skuCache already holds items.
     */
    public final void cachePurchases(Map<String, Purchase> purchases) {
        boolean next = purchases.isEmpty();
        if (next) {
            return;
        }
        HashMap localmap = this.purchasesBySku;
        localmap.putAll(purchases);
        SkuCache cache = this.skuCache;
        next = cache.skuMap.isEmpty();
        if (next) {
            return;
        }
        this.updateSkuCache(cache.skuMap);
    }

    /**
     * For each sku group, keeps items that are active or hold a purchase, attaches each one's
     * purchase by product id and sorts the group by priority; then picks the held subscription and
     * posts the whole map to the main thread.
     */
    public final void updateSkuCache(HashMap<Integer, Map<String, SkuItem>> skuMap) {
        HashMap tempMap = new HashMap();
        for (Integer key : skuMap.keySet()) {
            ArrayList items = new ArrayList();
            Map<String, SkuItem> skus = skuMap.get(key);
            if (skus != null) {
                for (SkuItem item : skus.values()) {
                    boolean active = item.isActive();
                    HashMap<String, Purchase> purchases = this.purchasesBySku;
                    // inactive items are only listed while they hold a purchase
                    if (!active && purchases.get(item.getProductId()) == null) {
                        continue;
                    }
                    // Active items without a purchase receive null here.
                    item.setPurchase(purchases.get(item.getProductId()));
                    items.add(item);
                }
            }
            if (!items.isEmpty()) {
                Collections.sort(items, new PriceComparator());
            }
            tempMap.put(key, items);
        }
        // When the subscription group is missing or empty, subscribedSku keeps its previous value.
        List subSkus = (List) tempMap.get(SkuType.SUBSCRIBE.getId());
        if (subSkus != null) {
            if (!subSkus.isEmpty()) {
                List sortedList = new ArrayList(subSkus);
                Collections.sort(sortedList, new MonthsComparator());
                // the longest auto-renewing subscription is the one currently held
                SkuItem subscribedSku = null;
                // Scanning from the end of the month-sorted list: with 1, 3 and 12 month items
                // where only the 3-month purchase is auto-renewing, the 3-month item is chosen.
                int i = sortedList.size() - 1;
                while (i >= 0) {
                    SkuItem candidate = (SkuItem) sortedList.get(i);
                    if (candidate.getPurchase() != null && candidate.getPurchase().isAutoRenewing()) {
                        subscribedSku = candidate;
                        break;
                    }
                    i = i + -1;
                }
                this.subscribedSku = subscribedSku;
            }
        }
        // MapSubmitRunnable carries the new map to the main thread; nothing is posted without
        // callback2 or after reset.
        if (this.callback2 != null && this.handler != null) {
            Handler handler = this.handler;
            handler.post(new MapSubmitRunnable(this, tempMap));
        }
    }

    @Override
    public final String getChannelType() {
        return "GOOGLEPAY";
    }

    /**
     * The clone is a wrapper that sends payments to this channel and shares its callback.
     */
    @Override
    public final PaymentHandler clone() {
        GooglePayChannelWrapper wrapper = new GooglePayChannelWrapper(this.context, this.callback, this);
        return wrapper;
    }

    /**
     * Purchases with no products, or whose first product is missing from the static sku table, are
     * skipped and not counted; each remaining purchase starts one server verification.
     */
    public static void handlePurchases(GooglePayChannel channel, Map<String, Purchase> purchases, 
                                      boolean isRestore, boolean shouldVerify) {
        if (purchases == null || purchases.isEmpty()) {
            channel.dismissProgress();
            return;
        }

        SkuCache cache = channel.skuCache;
        HashMap skuMap = SkuCache.getSkusByType();
        // counts the verifications started; without any the progress is dismissed here
        int[] requestCount = {0};

        // Caching first means the sku lists already show the purchases before their verification
        // returns.
        channel.cachePurchases(purchases);

        SessionManager instance = SessionManager.getInstance();
        VCProto.MainInfoResponse mainInfo = instance.getMainInfo();
        boolean logPurchaseVerify = mainInfo != null && mainInfo.logPurchaseVerify;

        Iterator<Purchase> purchaseIterator = purchases.values().iterator();
        while (purchaseIterator.hasNext()) {
            Purchase purchase = purchaseIterator.next();
            if (purchase.getProducts().isEmpty()) {
                continue;
            }
            
            VCProto.IabSku skuDetail = (VCProto.IabSku) skuMap.get(purchase.getProducts().get(0));
            if (skuDetail == null) {
                continue;
            }

            HashMap paramsMap = ChatHelper.buildPurchaseParams(purchase);
            BaseBundle extras = channel.extras;
            HashMap extrasMap;
            if (extras == null) {
                extrasMap = new HashMap();
            } else {
                extrasMap = new HashMap();
                // Extras are copied as strings and override keys from buildPurchaseParams, while
                // source and source_type are then written over both.
                for (String key : extras.keySet()) {
                    extrasMap.put(key, extras.getString(key));
                }
            }
            paramsMap.putAll(extrasMap);
            paramsMap.put("source", channel.getSource());
            paramsMap.put("source_type", channel.getSourceType());

            // The log-purchase event is sent here only when main info does not ask for logging on
            // verification and shouldVerify is true; in the other case PurchaseVerifyCallback
            // receives the flag.
            boolean shouldReport = !logPurchaseVerify && shouldVerify;
            if (shouldReport) {
                SkuItem skuItem = (SkuItem) cache.getItemsBySku().get(skuDetail.sku);
                if (skuItem != null) {
                    long priceMicros = skuItem.getPriceMicros();
                    String currency = skuItem.getCurrency();
                    float logDiscount = skuItem.getLogPurchasediscount();
                    // The logged amount is price times discount in micros: 4,990,000 with a
                    // discount of 0.7 gives 3,493,000 before microsToSeconds.
                    long monetization = (long) (priceMicros * logDiscount);
                    EventReporter.reportLogPurchase(ChatHelper.microsToSeconds(monetization), currency, paramsMap);
                }
            }

            requestCount[0]++;

            io.reactivex.disposables.Disposable verifySub = IabVerifier.verifyPurchase(
                    (String) purchase.getProducts().get(0),
                    purchase.getPurchaseToken(),
                    skuDetail.type,
                    channel.getSourceType(),
                    extras.getString("sid"),
                    new PurchaseVerifyCallback(channel, skuDetail, purchase, logPurchaseVerify, paramsMap, requestCount, isRestore)
            );

            if (verifySub != null) {
                channel.pendingVerifications.add(verifySub);
            }
        }

        // With no verification started, nothing else will hide the progress dialog, so it is
        // dismissed here.
        if (requestCount[0] == 0) {
            channel.dismissProgress();
        }
    }

    /**
     * Issues two owned-purchase queries back to back, INAPP then SUBS, whose results come back
     * independently; for SUBS the listener is chosen by the VIP flag, and only the non-VIP one
     * receives shouldVerify.
     */
    public static void queryProducts(GooglePayChannel channel, boolean shouldVerify) {
        channel.billingHelper.queryPurchases(
                ProductType.INAPP.toString(),
                new SkuDetailsSyncListener(channel, shouldVerify)
        );

        AccountHelper helper = AccountHelper.getInstance();
        boolean isVip = helper.isVip();

        if (isVip) {
            channel.billingHelper.queryPurchases(
                    ProductType.SUBS.toString(),
                    new SkuDetailsApplyListener(channel)
            );
        } else {
            channel.billingHelper.queryPurchases(
                    ProductType.SUBS.toString(),
                    new SkuDetailsRetryListener(channel, shouldVerify)
            );
        }
    }

    /**
     * Hands the billing manager this channel, whose sku cache takes the product details.
     */
    public static final class SkuDetailsHandler implements SkuDetailsListener {
        public final GooglePayChannel channel;

        public SkuDetailsHandler(GooglePayChannel channel) {
            this.channel = channel;
        }
    }

    /**
     * Hands the billing manager this channel, whose skus are refreshed on the purchase history.
     */
    public static final class PurchaseHistoryHandler implements PurchaseHistoryListener {
        public final GooglePayChannel channel;

        public PurchaseHistoryHandler(GooglePayChannel channel) {
            this.channel = channel;
        }
    }

    /**
     * Orders subscription items by month count, ascending.
     */
    public static final class MonthsComparator implements Comparator {

        @Override
        public final int compare(Object obj1, Object obj2) {
            SkuItem item1 = (SkuItem) obj1;
            SkuItem item2 = (SkuItem) obj2;

            return item1.getMonths() - item2.getMonths();
        }
    }

    /**
     * Orders items by priority value, ascending, so lower values are listed first.
     */
    public static final class PriceComparator implements Comparator {

        @Override
        public final int compare(Object obj1, Object obj2) {
            SkuItem item1 = (SkuItem) obj1;
            SkuItem item2 = (SkuItem) obj2;

            return item1.getPriority() - item2.getPriority();
        }
    }
}
