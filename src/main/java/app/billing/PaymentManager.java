/*
 * Picks and launches a payment channel for a SKU. The constructor builds one handler per channel
 * type, keyed by type string in channelMap, merges shared extras into each and initialises them.
 * startPayment falls back to Google Pay whenever third-party payment is disabled or no channel
 * fits. If the server channel list is not loaded, it shows a loading dialog, waits on stateSubject
 * for a single state and re-enters through onPaymentState. Otherwise it clones the matching
 * handlers, drops those whose target apps are absent, and either shows a chooser or pays directly,
 * while disposables, dialog and addedChannels are shared across calls and torn down by disposeAll
 * and release.
 */
package app.billing;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.billing.model.SkuItem;
import com.selrevan.video.live.chat.module.billing.ui.intent.InvokePaymentFragment;
import com.selrevan.video.live.chat.module.billing.ui.intent.OptionItem;
import com.selrevan.video.live.chat.ui.widgets.SimpleDialog;
import com.selrevan.video.live.chat.utility.UIHelper;

import app.analytics.EventReporter;
import sku.PayInfo;
import app.billing2.BrowserPaymentProvider;
import app.billing2.GooglePayChannel;
import app.billing2.IntentPaymentChannel;
import app.billing2.PaymentHandler;
import app.billing2.WebViewPaymentChannel;
import app.billing4.ProductType;
import app.features.PaymentChannelManager;
import channel.ChannelHelper;
import io.reactivex.internal.disposables.DisposableHelper;
import prefs.PreferenceStore;
import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.disposables.Disposable;
import app.session.SessionManager;

import java.util.ArrayList;
import java.util.Iterator;

public final class PaymentManager implements PaymentListener {
    /**
     * Per-purchase clones created by startPayment; kept so release can reset them as well as the
     * templates.
     */
    public final ArrayList addedChannels = new ArrayList<>();
    /**
     * Template handlers keyed by channel type (GOOGLEPAY, BROWSER, INTENT, WEBVIEW); startPayment
     * clones these rather than configuring them directly.
     */
    public final ArrayMap channelMap = new ArrayMap<>();
    public Context context;
    /**
     * Subscriptions waiting for a payment state; shared with CancelListener, which disposes and
     * clears them when the loading dialog is cancelled.
     */
    public final ArrayList disposables = new ArrayList<>();
    public final FragmentManager fragmentManager;
    public PaymentChannelManager channelProvider;
    /**
     * Loading dialog shown while channels load; created on demand and set back to null by
     * disposeAll.
     */
    public SimpleDialog dialog;
    public SkuItem selectedItem;
    /**
     * Carries PaymentState values to any startPayment call that is waiting for channels; release
     * completes it.
     */
    public PublishSubject<PaymentState> stateSubject = PublishSubject.create();

    public PaymentManager(Params params) {
        this.context = params.context;
        // This listener goes to GooglePayChannel; the channelProvider field is set later from
        // PaymentChannelManager instead.
        BillingListener billingListener = params.channelProvider;
        this.fragmentManager = params.fragmentManager;
        GooglePayChannel googlePayChannel = new GooglePayChannel(this.context, this, billingListener, this);
        // Every handler gets the same extras merged in before onInit runs.
        mergeExtras(googlePayChannel, params);
        this.channelMap.put("GOOGLEPAY", googlePayChannel);
        BrowserPaymentProvider browserPaymentProvider = new BrowserPaymentProvider(this.context, this);
        mergeExtras(browserPaymentProvider, params);
        this.channelMap.put("BROWSER", browserPaymentProvider);
        IntentPaymentChannel intentPaymentChannel = new IntentPaymentChannel(this.context, this);
        mergeExtras(intentPaymentChannel, params);
        this.channelMap.put("INTENT", intentPaymentChannel);
        WebViewPaymentChannel webViewPaymentChannel = new WebViewPaymentChannel(this.context, this);
        mergeExtras(webViewPaymentChannel, params);
        this.channelMap.put("WEBVIEW", webViewPaymentChannel);
        // Initialises each registered handler once, after all four are in the map.
        Iterator it = this.channelMap.keySet().iterator();
        while (it.hasNext()) {
            PaymentHandler handler = (PaymentHandler) this.channelMap.get(((String) it.next()));
            if (handler != null) {
                handler.onInit();
            }
        }
        this.channelProvider = PaymentChannelManager.getInstance();
        // Starts loading the channel list early with no callback, so a later startPayment may find
        // it ready; the stored gp_currency preference is passed along.
        this.channelProvider.fetchChannels(null, PreferenceStore.getInstance().getString("gp_currency"));
        this.stateSubject.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread());
    }

    /** A completed subject can deliver no more states: a new one takes its place. */
    public final void resetStateSubject() {
        this.stateSubject = PublishSubject.create();
    }

    /**
     * Builds the chooser entry for one handler. The switch gives 0 only for GOOGLEPAY, so index
     * gets one drawable resource for Google Pay and another for every other type, unknown types
     * included.
     */
    public static OptionItem buildOption(VCProto.PayInfo payInfo, VCProto.PaymentChannel paymentChannel, SkuItem skuItem, int i) {
        OptionItem task = new OptionItem();
        int r0;
        String paymentChannelType = paymentChannel.channelType;
        switch (paymentChannelType) {
            case "INTENT":
                r0 = 2;
                break;
            case "GOOGLEPAY":
                r0 = 0;
                break;
            case "BROWSER":
                r0 = 1;
                break;
            case "WEBVIEW":
                r0 = 3;
                break;
            default:
                r0 = -1;
                break;
        }
        task.index = r0 != 0 ? 2131232211 : 2131231822;
        task.title = paymentChannel.icon;
        // Google Pay entries pass a null payInfo and so leave rewardCoins at its default. Example:
        // payInfo counts of 120 against a SKU of 100 coins gives a reward of 20.
        if (payInfo != null) {
            task.rewardCoins = payInfo.counts - skuItem.getCounts();
        }
        // The caller passes the handler's hash code, which ties the entry to that handler.
        task.itemId = i;
        return task;
    }

    /**
     * A null extras object leaves the handler untouched; otherwise every entry is put into the
     * handler's extras, replacing keys of the same name.
     */
    public static void mergeExtras(PaymentHandler paymentChannel, Params params) {
        PayInfo ext = params.extras;
        if (ext != null) {
            paymentChannel.extras.putAll(ext.values);
        }
    }

    /**
     * Uses the template Google Pay handler directly, not a clone; str is only the reason sent with
     * the launch event.
     */
    public final void payWithGooglePay(SkuItem skuItem, String str) {
        PaymentHandler handler3 = (PaymentHandler) this.channelMap.get("GOOGLEPAY");
        if (handler3 != null) {
            handler3.pay(this.context, skuItem, null);
            EventReporter.reportDirectLaunchPayment(skuItem.getProductId(), str, handler3.extras);
        } else {
            // Reached only when the GOOGLEPAY entry is absent from the map; the error is reported
            // and a toast may be shown.
            showError("googlePay not found", null);
        }
    }

    /**
     * Tears down the wait for channels: disposes every tracked subscription, hides the loading
     * dialog if shown, and drops it so the next wait creates a fresh one.
     */
    public final void disposeAll() {
        Iterator<Disposable> iterator = this.disposables.iterator();
        while (iterator.hasNext()) {
            iterator.next().dispose();
        }
        this.disposables.clear();
        SimpleDialog current = this.dialog;
        if (current != null) {
            AlertDialog alert = current.dialog;
            if (alert != null) {
                // Failures while dismissing are swallowed, so the dialog reference below is still
                // cleared.
                try {
                    if (alert.isShowing()) {
                        alert.dismiss();
                    }
                } catch (Exception e) {}
            }
        }
        this.dialog = null;
    }

    /**
     * Chooses how to pay for a SKU; i ends up 1 only when third-party channels are allowed for
     * this SKU type, and otherwise the purchase goes straight to Google Pay.
     */
    public final void startPayment(SkuItem skuItem) {
        int i;
        this.selectedItem = skuItem;
        VCProto.MainInfoResponse MainInfo;
        // In-app items need the thirdPartyPayment flag; a missing mainInfo counts as disabled.
        if (skuItem.getType() == ProductType.INAPP) {
            MainInfo = SessionManager.getInstance().mainInfo;
            i = 0;
            if (MainInfo != null) {
                if (MainInfo.thirdPartyPayment) {
                    i = 1;
                }
            }
        } else if (skuItem.getType() == ProductType.SUBS) {
            // Subscriptions need tpSubscribeEnable set and sight unset.
            MainInfo = SessionManager.getInstance().mainInfo;
            i = 0;
            if (MainInfo != null) {
                if (MainInfo.tpSubscribeEnable && !MainInfo.sight) {
                    i = 1;
                }
            }
        } else {
            // Any other SKU type is reported and then falls through to Google Pay.
            i = 0;
            EventReporter.reportPaymentChannelShowFailed("SkuEnable Error", "unknown skutype:" + skuItem.getType());
        }

        if (i == 0) {
            EventReporter.reportPaymentChannelShowFailed("channel disabled", skuItem.getProductId());
            payWithGooglePay(skuItem, "channel disabled");
            return;
        }
        VCProto.PaymentChannelsV2Response responseV2 = this.channelProvider.paymentChannels;
        // Status 1 marks a loaded list; any other status, or no response at all, means waiting.
        if (responseV2 == null || responseV2.status != 1) {
            // channels not loaded yet: show loading and retry once they arrive
            EventReporter.reportPaymentChannelShowFailed("invalidPaymentChannel", null);
            // The dialog is created once and reused; its cancel listener disposes the pending
            // wait.
            if (this.dialog == null) {
                SimpleDialog newDialog = this.dialog = new SimpleDialog(this.context);
                CancelListener cancelListener = new CancelListener(this);
                Dialog alert = newDialog.dialog;
                if (alert != null) {
                    alert.setOnCancelListener(cancelListener);
                }
            }
            SimpleDialog c = this.dialog;
            Dialog loading = c.dialog;
            if (loading != null) {
                try {
                    // Shown only if not already visible, so repeated calls while loading do not
                    // stack; failures while showing are swallowed.
                    if (!loading.isShowing()) {
                        loading.setCancelable(true);
                        loading.show();
                        c.applyFullScreenLayout();
                    }
                } catch (Exception e) {}
            }
            // Waits for the first state that passes the filter and hands it to tag 0 of
            // CallbackDispatcher. The subscription is tracked so disposeAll or cancel can stop it.
            // Only the state of a loaded channel list (count 1) passes; errors are ignored.
            io.reactivex.functions.Consumer<PaymentState> callbackDispatcher = state -> onPaymentState(skuItem, state);
            // With the filter and take(1), only the first qualifying state triggers the retry, and
            // the subscription then ends.
            Observable<PaymentState> scheduledSource = this.stateSubject.filter(state -> state.count == 1).observeOn(AndroidSchedulers.mainThread());
            this.disposables.add(scheduledSource.take(1).subscribe(callbackDispatcher, Functions.emptyConsumer(), Functions.EMPTY_ACTION));
            // The wait is subscribed before the fetch starts because a PublishSubject does not
            // replay, so an early reply is not missed.
            this.channelProvider.fetchChannels(new SkuPurchaseCallback(this, skuItem), PreferenceStore.getInstance().getString("gp_currency"));
            return;
        }
        ArrayList<PaymentHandler> paymentHandlers = new ArrayList<>();
        responseV2 = this.channelProvider.paymentChannels;
        if (responseV2 != null && responseV2.status == 1) {
            for (VCProto.PaymentChannel paymentChannel : responseV2.channels) {
                // Channel types without a template in channelMap are skipped.
                PaymentHandler paymentHandler = (PaymentHandler) this.channelMap.get(paymentChannel.channelType);
                if (paymentHandler != null) {
                    // The clone is what gets configured, so the template keeps no per-purchase
                    // option or channel.
                    PaymentHandler clonedHandler = paymentHandler.clone();
                    // Google Pay is added for any SKU, without a payInfo; other channels are added
                    // only if one of their payInfos names this SKU's product id, and the first
                    // such payInfo is used.
                    if (TextUtils.equals(clonedHandler.getChannelType(), "GOOGLEPAY")) {
                        clonedHandler.intentView = buildOption(null, paymentChannel, skuItem, clonedHandler.hashCode());
                        clonedHandler.setPaymentChannel(paymentChannel);
                        paymentHandlers.add(clonedHandler);
                        this.addedChannels.add(clonedHandler);
                    } else {
                        VCProto.PayInfo[] payInfos = paymentChannel.payInfos;
                        if (payInfos != null) {
                            for (VCProto.PayInfo payInfo : payInfos) {
                                if (TextUtils.equals(payInfo.sku, skuItem.getProductId())) {
                                    clonedHandler.intentView = buildOption(payInfo, paymentChannel, skuItem, clonedHandler.hashCode());
                                    clonedHandler.setPaymentChannel(paymentChannel);
                                    paymentHandlers.add(clonedHandler);
                                    this.addedChannels.add(clonedHandler);
                                    break;
                                }
                            }
                        }
                    }
                }
            }

            // drop intent channels whose target apps are not installed
            Iterator<PaymentHandler> iterator = paymentHandlers.iterator();
            // Only channels flagged isDetectIntentConfigURI are checked; all others stay.
            while (iterator.hasNext()) {
                PaymentHandler paymentHandler2 = iterator.next();
                if (paymentHandler2 != null) {
                    VCProto.PaymentChannel phinto = paymentHandler2.paymentChannel;
                    if (phinto != null && phinto.isDetectIntentConfigURI) {
                        ArrayList arrayList = ChannelHelper.queryChannels(MiApp.instance, phinto, PaymentManager.class.getSimpleName());
                        // A non-empty query result keeps the handler; a null or empty result
                        // removes it.
                        if (arrayList != null && !arrayList.isEmpty()) {
                            continue;
                        }
                        iterator.remove();
                    }
                }
            }
        }
        // Nothing usable remains, so the purchase goes to Google Pay.
        if (paymentHandlers.isEmpty()) {
            payWithGooglePay(skuItem, "no availableChannels");
            return;
        }
        // Stays 1 for two or more handlers; a single handler gets the chooser only if its
        // channel's displayMode is 1. Example: one handler with displayMode 0 pays at once, while
        // two handlers always open the chooser. get(0) cannot fail because the empty case returned
        // above.
        int showChooser = 1;
        if (paymentHandlers.size() <= 1) {
            VCProto.PaymentChannel phin = paymentHandlers.get(0).paymentChannel;
            if (phin == null || phin.displayMode != 1) {
                showChooser = 0;
            }
        }

        FragmentManager m = this.fragmentManager;
        if (showChooser != 0) {
            // The chooser receives the filtered handler list and the SKU, and is shown with an
            // empty arguments bundle.
            Bundle bundle = new Bundle();
            InvokePaymentFragment invokePaymentFragment = new InvokePaymentFragment();
            invokePaymentFragment.setArguments(bundle);
            invokePaymentFragment.skuList = paymentHandlers;
            invokePaymentFragment.sku = skuItem;
            invokePaymentFragment.show(m, InvokePaymentFragment.class.getSimpleName());
        } else {
            PaymentHandler payHandler = paymentHandlers.get(0);
            // The handler is given the fragment manager before pay is called.
            payHandler.fragmentManager = m;
            payHandler.pay(this.context, skuItem, null);
            EventReporter.reportDirectLaunchPayment(skuItem.getProductId(), "displaymode 0", payHandler.extras);
        }
    }

    /**
     * Receives the first state that passes the filter. Any leftover wait and the loading dialog
     * are cleared first, and a state without an item is ignored. If the channel list is still not
     * loaded, the state's item goes to Google Pay. If it is loaded, startPayment runs again for
     * the original SKU and this time passes the loading check.
     */
    public final void onPaymentState(SkuItem item, PaymentState state) {
        PaymentManager manager = this;
        manager.disposeAll();
        SkuItem stateItem = state.item;
        if (stateItem != null) {
            VCProto.PaymentChannelsV2Response response = manager.channelProvider.paymentChannels;
            if (response == null || response.status != 1) {
                manager.payWithGooglePay(stateItem, "payment channel load failed");
            } else {
                manager.startPayment(item);
            }
        }
        return;
    }

    /**
     * The event is always reported; a toast appears only when context is an Activity that UIHelper
     * considers valid.
     */
    public final void showError(String str, String str2) {
        EventReporter.reportPaymentChannelShowFailed(str, str2);
        Context current = this.context;
        if ((current instanceof Activity) && UIHelper.isValidActivity((Activity) current)) {
            UIHelper.showToast(this.context.getResources().getString(2131886943));
        }
    }

    /**
     * Final teardown: resets templates and clones, clears context, cancels the channel manager's
     * pending requests, runs disposeAll and completes stateSubject, so no further state reaches
     * current waiters.
     */
    public final void release() {
        Iterator it = this.channelMap.keySet().iterator();
        while (it.hasNext()) {
            PaymentHandler handler = (PaymentHandler) this.channelMap.get(((String) it.next()));
            if (handler != null) {
                handler.reset();
            }
        }
        Iterator it3 = this.addedChannels.iterator();
        while (it3.hasNext()) {
            ((PaymentHandler) it3.next()).reset();
        }
        this.context = null;
        PaymentChannelManager mgr = this.channelProvider;
        // Each pending request is disposed and its field set to null.
        if (mgr.channelsRequest != null) {
            DisposableHelper.dispose(mgr.channelsRequest);
            mgr.channelsRequest = null;
        }
        if (mgr.installAppsRequest != null) {
            DisposableHelper.dispose(mgr.installAppsRequest);
            mgr.installAppsRequest = null;
        }
        disposeAll();
        this.stateSubject.onComplete();
    }

    /**
     * Forwards onStart to the template handlers only; the clones in addedChannels are not
     * notified.
     */
    public final void resumeChannels() {
        Iterator it = this.channelMap.keySet().iterator();
        while (it.hasNext()) {
            PaymentHandler handler = (PaymentHandler) this.channelMap.get(((String) it.next()));
            if (handler != null) {
                handler.onStart();
            }
        }
    }

    /**
     * Sent through stateSubject; only a count of 1 passes the filter in startPayment, and
     * onPaymentState ignores a null item.
     */
    public static final class PaymentState {
        public int count = 0;
        public SkuItem item = null;
    }

    /**
     * Constructor arguments; channelProvider here is the billing listener handed to
     * GooglePayChannel, and extras are merged into every handler.
     */
    public static final class Params {
        public BillingListener channelProvider;
        public Context context;
        public FragmentManager fragmentManager;
        public PayInfo extras;
    }
}
