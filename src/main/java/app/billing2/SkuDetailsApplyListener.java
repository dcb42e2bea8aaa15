package app.billing2;

import java.util.List;

/**
 * Only caches the converted purchases. It does not pass them to handlePurchases.
 */
public final class SkuDetailsApplyListener implements com.android.billingclient.api.n_2 {

  public final GooglePayChannel owner;

  public SkuDetailsApplyListener(GooglePayChannel googlePayChannel) {
    this.owner = googlePayChannel;
  }

  @Override
  public final void a(List list) {
    GooglePayChannel googlePayChannel = this.owner;
    googlePayChannel.cachePurchases(googlePayChannel.billingHelper.convertPurchases(list));
  }
}
