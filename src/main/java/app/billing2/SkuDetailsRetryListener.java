/*
 * Verifies queried purchases with billingHelper.verifyPurchases and passes them to
 * GooglePayChannel.handlePurchases with this listener's flag and false. The BillingResult is not
 * read; SkuDetailsSyncListener does the same work.
 */
package app.billing2;

import java.util.List;

public final class SkuDetailsRetryListener implements com.android.billingclient.api.PurchasesResponseListener {

  public final boolean flag;

  public final GooglePayChannel owner;

  public SkuDetailsRetryListener(GooglePayChannel googlePayChannel, boolean z) {
    this.owner = googlePayChannel;
    this.flag = z;
  }

  @Override
  public final void onQueryPurchasesResponse(com.android.billingclient.api.BillingResult billingResult, List list) {
    GooglePayChannel googlePayChannel = this.owner;
    GooglePayChannel.handlePurchases(
        googlePayChannel, googlePayChannel.billingHelper.verifyPurchases(list), this.flag, false);
  }
}
