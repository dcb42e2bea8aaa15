/*
 * Runs a payment through a web page for one SKU. pay() checks the item, may show a dialog first,
 * and createOrder() asks the server for an order while a modal progress dialog is up. The order
 * response is then opened in one of three ways: a custom tab (openCustomTab),
 * BrowserPaymentActivity (openBrowserPayment), or an app picker (showAppChooser). On the
 * custom-tab path a PaymentResultReporter and a ResumeCallback share one result bundle, and the
 * callback verifies the order when the launching activity resumes. subscription and resultHolder
 * hold the current flow, and createOrder() and reset() both cancel them before doing anything
 * else.
 */
package app.billing2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.base.MiVideoChatActivity;
import com.selrevan.video.live.chat.module.api.ApiCallbacks;
import com.selrevan.video.live.chat.module.api.ApiProvider;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.billing.model.SkuItem;
import com.selrevan.video.live.chat.module.billing.ui.intent.BrowserPaymentActivity;
import com.selrevan.video.live.chat.module.billing.ui.intent.PaymentAppPickerFragment;
import com.selrevan.video.live.chat.module.billing.util.BillingManager;
import com.selrevan.video.live.chat.ui.widgets.SimpleDialog;
import com.selrevan.video.live.chat.utility.customtabs.CustomTabsHelper;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;

import java.util.ArrayList;

import app.analytics.EventReporter;
import payment.PaymentIntents;
import runtime.internal.RxUtils;

public final class BrowserPaymentProvider extends PaymentHandler {
  /**
   * Pending order request; it is disposed before a new request starts and on reset.
   */
  public io.reactivex.internal.observers.LambdaObserver subscription;
  /**
   * Reporter of the current custom-tab flow; its callbackHandler is the lifecycle callback that
   * may still be registered with the application.
   */
  public PaymentResultReporter resultHolder;

  @Override
  public final PaymentHandler clone() {
    // The copy shares context, callback, channel and fragment manager and gets the extras entries
    // through putAll. It gets no subscription, result reporter or progress dialog, so it starts
    // with no flow in progress.
    BrowserPaymentProvider browserPaymentProvider =
        new BrowserPaymentProvider(this.context, this.callback);
    browserPaymentProvider.setPaymentChannel(this.paymentChannel);
    browserPaymentProvider.extras.putAll(this.extras);
    browserPaymentProvider.fragmentManager = this.fragmentManager;
    return browserPaymentProvider;
  }

  public final void createOrder(SkuItem skuItem) {
    // An earlier order request is cancelled and an earlier resume callback unregistered first, so
    // a stale response or resume cannot act on this new attempt.
    io.reactivex.internal.observers.LambdaObserver disposable = this.subscription;
    if (disposable != null) {
      io.reactivex.internal.disposables.DisposableHelper.dispose(disposable);
    }
    PaymentResultReporter paymentResultReporter = this.resultHolder;
    if (paymentResultReporter != null) {
      ResumeCallback resumeCallback = paymentResultReporter.callbackHandler;
      if (resumeCallback != null) {
        MiApp.instance.unregisterActivityLifecycleCallbacks(resumeCallback);
      }
    }
    // The dialog is created once and reused across attempts.
    if (this.progressDialog == null) {
      this.progressDialog = new SimpleDialog(this.context);
    }
    SimpleDialog simpleDialog = this.progressDialog;
    Dialog dialog = simpleDialog.dialog;
    if (dialog != null) {
      try {
        // The dialog is shown only if it is not already visible, and it is non-cancelable while
        // the order is pending. Any exception while showing it is swallowed, so the order request
        // still goes out.
        if (!dialog.isShowing()) {
          dialog.setCancelable(false);
          dialog.show();
          simpleDialog.applyFullScreenLayout();
        }
      } catch (Exception e) {
      }
    }
    // One log bundle feeds the order request, the result handler and the failure handler, so all
    // three report against the same data.
    Bundle bundleBuildLogBundle = buildLogBundle(skuItem, null);
    TaskResultHandler taskResultHandler =
        new TaskResultHandler(0, this, bundleBuildLogBundle, skuItem);
    // PaymentFlowCallback is the failure consumer here: its accept() casts the value to Throwable,
    // hides the progress dialog and reports "create order failed".
    this.subscription =
        (io.reactivex.internal.observers.LambdaObserver) RxUtils.subscribe(
            ApiProvider.requestPaymentOrder(PaymentIntents.buildOrderRequest(bundleBuildLogBundle)),
            null,
            taskResultHandler,
            new PaymentFlowCallback(this, skuItem, bundleBuildLogBundle));
  }

  @Override
  public final String getChannelType() {
    return "BROWSER";
  }

  public final void openCustomTab(
      SkuItem skuItem, VCProto.PaymentOrderResponse paymentOrderResponse, ProviderHostAdapter paymentHost) {
    // bundleA is shared: the reporter and CustomTabCallback hold the same Bundle, so a key written
    // by one, such as package_name, is seen by the other.
    Bundle bundleA =
        PaymentIntents.createResultBundle(
            buildLogBundle(skuItem, null), paymentOrderResponse, null);
    // The context must be an Activity or the cast throws. The reporter keeps only the activity's
    // simple class name, which ResumeCallback compares on each resume.
    this.resultHolder = new PaymentResultReporter((Activity) this.context, bundleA);
    PaymentResultReporter paymentResultReporter = this.resultHolder;
    MiApp miApp = MiApp.instance;
    ResumeCallback resumeCallback = new ResumeCallback(paymentResultReporter);
    paymentResultReporter.callbackHandler = resumeCallback;
    // The callback is registered before the tab opens, so the return to this activity after
    // payment is caught.
    miApp.registerActivityLifecycleCallbacks(resumeCallback);
    Activity activity = (Activity) this.context;
    // Toolbar color -1 is opaque white as an ARGB int.
    CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
        .setDefaultColorSchemeParams(new CustomTabColorSchemeParams.Builder().setToolbarColor(-1).build())
        .setCloseButtonIcon(BitmapFactory.decodeResource(MiApp.instance.getResources(), 0x7f080472))
        .setInstantAppsEnabled(true)
        .setShareState(CustomTabsIntent.SHARE_STATE_DEFAULT)
        .build();
    Uri uri = Uri.parse(paymentOrderResponse.targetURL);
    // CustomTabsHelper calls this when a custom tab cannot be shown.
    CustomTabCallback
        customTabCallback = new CustomTabCallback(
            this, bundleA, skuItem, paymentOrderResponse, paymentHost);
    CustomTabsHelper.openCustomTab(activity, customTabsIntent, uri, customTabCallback, bundleA, skuItem.getProductId());
  }

  public final void openBrowserPayment(
      String str, SkuItem skuItem, VCProto.PaymentOrderResponse paymentOrderResponse, boolean z) {
    Bundle bundleBuildLogBundle = buildLogBundle(skuItem, str);
    // The trailing flag goes straight into the launch event; showAppChooser passes true.
    EventReporter.reportPaymentBrowserLaunch(
        bundleBuildLogBundle, skuItem.getProductId(), "browser", z);
    // BrowserPaymentActivity receives the log bundle under extra_data and the order response under
    // extra_create_order_resp.
    Intent intent = new Intent(this.context, BrowserPaymentActivity.class);
    intent.putExtra("extra_data", bundleBuildLogBundle);
    intent.putExtra("extra_create_order_resp", paymentOrderResponse);
    this.context.startActivity(intent);
  }

  @Override
  public final void pay(
      Context context, SkuItem skuItem, ApiCallbacks account) {
    // An item without a product id is reported as invalid, and no order is made. With a user-info
    // page, the order starts only from SkuPurchaseListener once the dialog is dismissed; otherwise
    // it starts at once.
    if (PaymentHandler.hasProductId(skuItem)) {
      if (hasUserInfoPage()) {
        showPaymentDialog(skuItem, new SkuPurchaseListener(this, skuItem));
      } else {
        createOrder(skuItem);
      }
    } else {
      reportError(skuItem, "invalid skuItem", null);
    }
  }

  @Override
  public final void reset() {
    // After the base reset, this does the same cleanup as the start of createOrder().
    super.reset();
    io.reactivex.internal.observers.LambdaObserver disposable = this.subscription;
    if (disposable != null) {
      io.reactivex.internal.disposables.DisposableHelper.dispose(disposable);
    }
    PaymentResultReporter paymentResultReporter = this.resultHolder;
    if (paymentResultReporter != null) {
      ResumeCallback resumeCallback = paymentResultReporter.callbackHandler;
      if (resumeCallback != null) {
        MiApp.instance.unregisterActivityLifecycleCallbacks(resumeCallback);
      }
    }
  }

  @Override
  public final void onInit() {
  }

  public final boolean showAppChooser(
      ArrayList arrayList, SkuItem skuItem, VCProto.PaymentOrderResponse paymentOrderResponse) {
    String strFindDirectApp;
    // A non-empty name from findDirectApp skips the picker and opens BrowserPaymentActivity
    // directly.
    strFindDirectApp = findDirectApp(arrayList);
    if (!TextUtils.isEmpty(strFindDirectApp)) {
      openBrowserPayment(strFindDirectApp, skuItem, paymentOrderResponse, true);
      return true;
    }
    // The fragment manager is taken from the context lazily, and only when the context is a
    // MiVideoChatActivity.
    if (this.fragmentManager == null) {
      Context context = this.context;
      if (context instanceof MiVideoChatActivity) {
        this.fragmentManager = ((MiVideoChatActivity) context).getSupportFragmentManager();
      }
    }
    if (this.fragmentManager == null) {
      // False tells the caller that nothing was shown; CustomTabCallback then reports "fragment
      // manager null".
      return false;
    }
    // The picker gets its own copy of the app list.
    PaymentAppPickerFragment.newInstance(
            new ArrayList(arrayList),
            this,
            skuItem,
            this.paymentChannel.icon,
            paymentOrderResponse)
        .show(
            this.fragmentManager,
            PaymentAppPickerFragment.class.getSimpleName());
    // The page-show event combines the base params, the flow's extras and the product id under
    // "sku".
    String productId = skuItem.getProductId();
    params.EventParams publicParams = EventReporter.baseParams();
    publicParams.putAll(EventReporter.bundleParams(this.extras));
    publicParams.put("sku", productId);
    EventReporter.trackEvent("event_payment_choose_app_page_show", publicParams);
    return true;
  }

  /**
   * Links a custom-tab flow to its result. activityName picks the activity whose resume counts as
   * the return, and extras is the shared bundle that holds the orderId and later the result.
   */
  public static final class PaymentResultReporter {
    public final Bundle extras;
    public ResumeCallback callbackHandler;
    public final String activityName;

    public PaymentResultReporter(Activity activity, Bundle bundle) {
      this.activityName = activity.getClass().getSimpleName();
      this.extras = bundle;
    }

    /**
     * Result and message are written into the shared bundle itself, not a copy, and that bundle is
     * then sent as the recharge result.
     */
    public final void reportResult(String result, String message) {
      Bundle bundle = this.extras;
      bundle.putString("extra_result", result);
      bundle.putString("extra_msg", message);
      BillingManager.getInstance();
      BillingManager.sendRechargeResult(bundle);
    }
  }

  /**
   * Marker type; ProviderHostAdapter is the implementation that CustomTabCallback casts back to.
   */
  public interface PaymentHost {}

  public BrowserPaymentProvider(Context context, app.billing.PaymentListener callback) {
    super(context, callback);
  }
}
