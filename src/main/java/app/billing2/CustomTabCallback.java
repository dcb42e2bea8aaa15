/*
 * Handles the case where a custom tab cannot show the order page. With exactly one browser
 * package, it opens the order URL in that package through a VIEW intent. With none or several, it
 * drops the pending resume verification and falls back to a payment-app picker or a "no app"
 * notice. It works on the provider and the shared result bundle set up in openCustomTab.
 */
package app.billing2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.billing.model.SkuItem;
import com.selrevan.video.live.chat.utility.customtabs.CustomTabsHelper;

import java.util.ArrayList;

import app.analytics.EventReporter;
import app.billing.PaymentListener;
import app.billing.PaymentManager;

public final class CustomTabCallback
    implements CustomTabsHelper.CustomTabFallback {
  public final BrowserPaymentProvider provider;

  /**
   * When this is null, the no-app path uses the provider itself; otherwise it uses the
   * ProviderHostAdapter's owner.
   */
  public final BrowserPaymentProvider.PaymentHost host;

  public final SkuItem skuItem;

  public final VCProto.PaymentOrderResponse orderResponse;

  public final Bundle extras;

  public CustomTabCallback(
      BrowserPaymentProvider provider,
      Bundle extras,
      SkuItem skuItem,
      VCProto.PaymentOrderResponse orderResponse,
      ProviderHostAdapter host) {
    this.provider = provider;
    this.extras = extras;
    this.skuItem = skuItem;
    this.orderResponse = orderResponse;
    this.host = host;
  }

  @Override
  public final void onFallback(Activity activity) {
    ArrayList packages = CustomTabsHelper.getBrowserPackages(activity);
    int size = packages.size();
    VCProto.PaymentOrderResponse response = this.orderResponse;
    SkuItem item = this.skuItem;
    BrowserPaymentProvider owner = this.provider;
    if (size == 1) {
      // A single candidate package: open the order URL in it directly.
      String packageName = (String) packages.get(0);
      Bundle bundle = this.extras;
      // This writes into the bundle shared with the provider's PaymentResultReporter.
      bundle.putString("package_name", packageName);
      EventReporter.reportPaymentBrowserLaunch(bundle, item.getProductId(), "ChromeTab callback", true);
      Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(response.targetURL));
      intent.setPackage((String) packages.get(0));
      // A launch failure goes to the provider's callback as an error; that callback must be a
      // PaymentManager or the cast throws.
      try {
        owner.context.startActivity(intent);
      } catch (Exception e) {
        PaymentListener callback = owner.callback;
        String message = e.toString();
        ((PaymentManager) callback).showError("can not startActivity", message);
      }
    } else {
      // With zero or several browsers the tab flow is abandoned. The resume callback is
      // unregistered, so returning to the activity no longer triggers verification.
      BrowserPaymentProvider.PaymentResultReporter resultHolder = owner.resultHolder;
      if (resultHolder != null) {
        ResumeCallback resumeCallback = resultHolder.callbackHandler;
        if (resumeCallback != null) {
          MiApp.instance.unregisterActivityLifecycleCallbacks(resumeCallback);
        }
      }
      BrowserPaymentProvider.PaymentHost paymentHost = this.host;
      if (paymentHost != null) {
        BrowserPaymentProvider hostProvider = ((ProviderHostAdapter) paymentHost).owner;
        ArrayList apps = hostProvider.resolveIntentApps(hostProvider.context);
        // A null or empty app list means no payment app. The user gets a short toast with the
        // provider's no-app text, shown only if that text is non-empty, plus a not-installed
        // event.
        if (apps != null && !apps.isEmpty()) {
          if (!hostProvider.showAppChooser(apps, item, response)) {
            ((PaymentManager) hostProvider.callback).showError("fragment manager null", null);
          }
        } else {
          String message = hostProvider.getNoAppDescription();
          if (!TextUtils.isEmpty(message)) {
            Toast.makeText(MiApp.instance, message, 0).show();
          }
          EventReporter.reportPaymentNotInstalledApp(hostProvider.extras, item.getProductId());
        }
      } else {
        // Without a host, the same notice and event come from the outer provider.
        String message = owner.getNoAppDescription();
        if (!TextUtils.isEmpty(message)) {
          Toast.makeText(MiApp.instance, message, 0).show();
        }
        EventReporter.reportPaymentNotInstalledApp(owner.extras, item.getProductId());
      }
    }
  }
}
