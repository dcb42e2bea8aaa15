package app.callback2;

import app.billing4.PurchaseResult;

/**
 * Receives purchase updates (the verified purchases keyed by product id) and launch errors.
 */
public interface PurchasesQueryListener {

    void handle(PurchaseResult result);

}
