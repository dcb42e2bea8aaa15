package app.billing3;

import com.android.billingclient.api.n_2;

import java.util.List;

/**
 * Checks the signatures of queried subscriptions and passes the valid ones on as "subs".
 */
public final class SubsRestoreCallback implements n_2 {

    public final PurchaseRestorer owner;

    public SubsRestoreCallback(PurchaseRestorer owner) {
        this.owner = owner;
    }

    @Override
    public void a(List list) {
        PurchaseRestorer.restorePurchases(
                owner,
                owner.billingManager.verifyPurchases(list),
                "subs"
        );
    }
}
