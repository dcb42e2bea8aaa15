/*
 * Runs queried purchases through billingHelper.verifyPurchases and stores the result with
 * cachePurchases, ignoring the BillingResult. Unlike the retry and sync listeners, it never calls
 * handlePurchases.
 */
package app.billing2;

import java.util.List;

public final class SkuDetailsApplyListener implements com.android.billingclient.api.PurchasesResponseListener {

  public final GooglePayChannel owner;

  public SkuDetailsApplyListener(GooglePayChannel googlePayChannel) {
    this.owner = googlePayChannel;
  }

  @Override
  public final void onQueryPurchasesResponse(com.android.billingclient.api.BillingResult billingResult, List list) {
    GooglePayChannel googlePayChannel = this.owner;
    googlePayChannel.cachePurchases(googlePayChannel.billingHelper.verifyPurchases(list));
  }
}
