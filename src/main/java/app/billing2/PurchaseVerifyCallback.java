/*
 * Handles the server's verify response for one Google Play purchase. On success it refreshes the
 * session account and consumes in-app items. For a new purchase of a cached SKU, it also logs
 * purchase events with price and currency. Each call decrements a shared counter, and only the
 * call that reaches zero passes the result to callback2. The verify event is reported on every
 * call.
 */
package app.billing2;

import android.text.TextUtils;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.billing.model.SkuItem;
import com.selrevan.video.live.chat.utility.ResultCallback;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.analytics.EventReporter;
import app.live.media.ChatHelper;
import app.billing4.ProductType;
import app.purchase.OwnerTypes;
import app.billing.BillingListener;
import app.session.SessionManager;

public final class PurchaseVerifyCallback implements ResultCallback {
  public final boolean fromCache;
  public final boolean notify;
  public final GooglePayChannel owner;
  public final Map extrasMap;
  public final com.android.billingclient.api.Purchase billingResult;
  public final VCProto.IabSku sku;
  /**
   * A one-element array; callbacks built with the same array share the count. For example, if it
   * starts at 3, only the third response to arrive calls onVerifyResult.
   */
  public final int[] remaining;

  public PurchaseVerifyCallback(
      GooglePayChannel googlePayChannel,
      VCProto.IabSku iabSku,
      com.android.billingclient.api.Purchase billingResult,
      boolean notify,
      HashMap extrasMap,
      int[] iArr,
      boolean fromCache) {
    this.owner = googlePayChannel;
    this.sku = iabSku;
    this.billingResult = billingResult;
    this.notify = notify;
    this.extrasMap = extrasMap;
    this.remaining = iArr;
    this.fromCache = fromCache;
  }

  @Override
  public final void onResult(Object obj) {
    VCProto.IABVerifyResponse iABVerifyResponse = (VCProto.IABVerifyResponse) obj;
    // Only a non-null response with status 1 counts as verified. Anything else goes straight to
    // the counter, with price 0.0 and no currency.
    boolean z = iABVerifyResponse != null && iABVerifyResponse.status == 1;
    GooglePayChannel googlePayChannel = this.owner;
    com.android.billingclient.api.Purchase billingResult = this.billingResult;
    VCProto.IabSku iabSku = this.sku;
    String purchcurrency = null;
    double d;
    if (z) {
      SessionManager.getInstance().updateAccountInfo(iABVerifyResponse.accountInfo);
      SessionManager.getInstance().refreshMainInfo(null);
      if (TextUtils.equals(iabSku.type, ProductType.INAPP.toString())) {
        // INAPP purchases are consumed after verification; other types are left as they are.
        googlePayChannel.billingHelper.consumePurchase(billingResult);
      }
      SkuItem skuItem = (SkuItem) googlePayChannel.skuCache.getItemsBySku().get(iabSku.sku);
      // Price and events need both the SKU in skuCache and ownerType NEW_PURCHASE; otherwise the
      // price stays 0.0.
      if (skuItem != null
          && iABVerifyResponse.ownerType == OwnerTypes.NEW_PURCHASE) {
        if (this.notify) {
          skuItem.getPriceMicros();
          String currency = skuItem.getCurrency();
          float discount = skuItem.getLogPurchasediscount();
          EventReporter.reportLogPurchase(
              ChatHelper.microsToSeconds((long) (skuItem.getPriceMicros() * discount)), currency, this.extrasMap);
        }
        d = ChatHelper.microsToSeconds(skuItem.getPriceMicros());
        purchcurrency = skuItem.getCurrency();
        this.extrasMap.put("extra_payment", "GOOGLE");
        this.extrasMap.put("sku", billingResult.getProducts().get(0));
        this.extrasMap.put("extra_price_micros", Double.valueOf(d));
        this.extrasMap.put("extra_currency", purchcurrency);
        this.extrasMap.put("root", googlePayChannel.extras.getString("root"));
        this.extrasMap.put("targetJid", googlePayChannel.getTargetJid());
        this.extrasMap.put("story_id", googlePayChannel.extras.getString("story_id"));
        this.extrasMap.put("step", googlePayChannel.extras.getString("step"));
        EventReporter.trackEvent("event_purchase", this.extrasMap);
      } else {
        d = 0.0;
      }
    } else {
      d = 0.0;
    }
    int[] iArr = this.remaining;
    iArr[0] = iArr[0] - 1;
    // Only the call that reaches zero notifies, and the response it passes on is null if
    // verification returned nothing.
    if (iArr[0] == 0) {
      BillingListener listener = googlePayChannel.callback2;
      if (listener != null) {
        // Locale.US keeps the upper-casing independent of the device locale; a type that is not a
        // ProductType constant makes valueOf throw.
        ProductType productType = ProductType.valueOf(iabSku.type.toUpperCase(Locale.US));
        listener.onVerifyResult(
            iABVerifyResponse, this.fromCache, productType, billingResult);
      }
    }
    // Reported on every call, whether verification succeeded or not.
    EventReporter.reportBillingVerify(
        this.billingResult,
        iABVerifyResponse,
        googlePayChannel.getSource(),
        String.valueOf(d),
        purchcurrency,
        googlePayChannel.extras.getString("root"),
        googlePayChannel.getTargetJid(),
        googlePayChannel.extras.getString("story_id"),
        googlePayChannel.extras.getString("step"),
        googlePayChannel.getSourceType());
  }
}
