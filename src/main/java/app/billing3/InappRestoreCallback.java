/*
 * Receives the in-app purchase query, checks signatures through the restorer's BillingManager and
 * passes the valid ones to restorePurchases as inapp. The response code is not checked, and an
 * empty or null list restores nothing.
 */
package app.billing3;

import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

public final class InappRestoreCallback implements PurchasesResponseListener {

    public final PurchaseRestorer owner;

    public InappRestoreCallback(PurchaseRestorer owner) {
        this.owner = owner;
    }

    @Override
    public void onQueryPurchasesResponse(com.android.billingclient.api.BillingResult billingResult, List list) {
        PurchaseRestorer.restorePurchases(
                owner,
                owner.billingManager.verifyPurchases(list),
                "inapp"
        );
    }
}
