/*
 * Handles the server's answer to a restored purchase's verification. Status 1 updates the account,
 * consumes in-app purchases and, for new purchases of a known sku, logs paid-purchase analytics.
 * Every answer except an other-owner subscription is then reported as a billing verification
 * event. A null response, from an invalid request or a failed call, counts as not verified but is
 * still reported.
 */
package app.billing3;

import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.billing.model.SkuItem;
import com.selrevan.video.live.chat.utility.ResultCallback;

import java.util.HashMap;

import app.analytics.EventReporter;
import app.purchase.OwnerTypes;
import app.live.media.ChatHelper;
import app.session.SessionManager;

public final class VerifyResponseCallback implements ResultCallback {

    public final PurchaseRestorer owner;
    public final String type;
    public final Purchase purchase;

    public VerifyResponseCallback(PurchaseRestorer owner, String type, Purchase purchase) {
        this.owner = owner;
        this.type = type;
        this.purchase = purchase;
    }

    @Override
    public void onResult(Object result) {
        VCProto.IABVerifyResponse response = (VCProto.IABVerifyResponse) result;
        // Only status 1 counts; any other status or a null response goes straight to the
        // verification report.
        boolean consumed = response != null && response.status == 1;
        if (consumed) {
            SessionManager.getInstance().updateAccountInfo(response.accountInfo);
            // Consume verified in-app purchases.
            if (TextUtils.equals(type, "inapp")) {
                // Subscriptions are not consumed. The consume result goes to the manager's
                // purchaseListener.
                owner.billingManager.consumePurchase(purchase);
            }
            // A subscription owned by another account returns here, so it gets neither purchase
            // analytics nor the verification report.
            if (TextUtils.equals(type, "subs")
                    && response.ownerType == OwnerTypes.OTHER_OWNER) {
                return;
            }
            // Build analytics params.
            SkuItem item = owner.getSkuItem((String) purchase.getProducts().get(0));
            if (item != null && response.ownerType == OwnerTypes.NEW_PURCHASE) {
                HashMap map = ChatHelper.buildPurchaseParams(purchase);
                // The logged price is the discount factor times the price in micros, cut to a
                // whole long before conversion; for example, 0.5 and 2,990,000 micros give
                // 1,495,000.
                double avgPrice = ChatHelper.microsToSeconds(
                        (long) (item.getLogPurchasediscount() * item.getPriceMicros())
                );
                // Log paid event.
                EventReporter.reportLogPurchase(
                        avgPrice,
                        item.getCurrency(),
                        map
                );
                map.put("extra_payment", "GOOGLEPAY");
                map.put("root", "restore");
                // Log the event.
                EventReporter.trackEvent("event_purchase", map);
            }
        }
        // Once past this point, the verification report is always sent. If looking up the item
        // throws, the report is sent without price and currency.
        try {
            SkuItem item = owner.getSkuItem((String) purchase.getProducts().get(0));
            if (item != null) {
                double avgPrice = ChatHelper.microsToSeconds(item.getPriceMicros());
                EventReporter.reportBillingVerify(
                        purchase,
                        response,
                        "restore",
                        String.valueOf(avgPrice),
                        item.getCurrency(),
                        "restore",
                        null,
                        null,
                        null,
                        null
                );
            } else {
                EventReporter.reportBillingVerify(
                        purchase,
                        response,
                        "restore",
                        null,
                        null,
                        "restore",
                        null,
                        null,
                        null,
                        null
                );
            }
        } catch (Exception e) {
            EventReporter.reportBillingVerify(
                    purchase,
                    response,
                    "restore",
                    null,
                    null,
                    "restore",
                    null,
                    null,
                    null,
                    null
            );
        }
    }
}
