/*
 * Callback contract through which billing code returns loaded SKU items grouped under integer
 * keys, and the result of verifying a purchase along with its product type and purchase.
 */
package app.billing;

import com.android.billingclient.api.Purchase;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.billing.model.SkuItem;

import app.billing4.ProductType;

import java.util.List;
import java.util.Map;

/**
 * Catch verify/sku result
 */

public interface BillingListener {

    void onSkuItemsLoaded(Map<Integer, List<SkuItem>> items);

    void onVerifyResult(VCProto.IABVerifyResponse request, boolean success, ProductType type, Purchase purchase);
}
