/*
 * Handles the subscription purchase history that PurchaseRestorer requests. When a history
 * listener is set, it maps each record by its first product id and then has the Google Pay channel
 * refresh from its current sku map. The listener must be a
 * GooglePayChannel.PurchaseHistoryHandler, because it is cast.
 */
package app.billing3;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.billing2.GooglePayChannel;
import app.callback2.PurchaseHistoryListener;

/**
 * Collects the purchase history and refreshes the sku items of the Google Pay channel.
 */
public final class PurchasesListener implements PurchaseHistoryResponseListener {

    public final BillingManager manager;

    public PurchasesListener(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> list) {
        PurchaseHistoryListener historyListener = manager.purchaseHistoryListener;
        if (historyListener != null) {
            HashMap historyMap = new HashMap();
            if (list != null && !list.isEmpty()) {
                for (PurchaseHistoryRecord item : list) {
                    if (!item.getProducts().isEmpty()) {
                        // A later record with the same first product id replaces the earlier one,
                        // and records without products are skipped.
                        historyMap.put(item.getProducts().get(0), item);
                    }
                }
            }

            int responseCode = billingResult.getResponseCode();

            GooglePayChannel.PurchaseHistoryHandler handler =
                    (GooglePayChannel.PurchaseHistoryHandler) historyListener;
            Objects.toString(historyMap);
            GooglePayChannel channel = handler.channel;
            // An empty sku map skips the refresh.
            if (!channel.skuCache.skuMap.isEmpty()) {
                channel.updateSkuCache(channel.skuCache.skuMap);
            }
        }
    }
}
