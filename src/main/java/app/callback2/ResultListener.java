/*
 * Callback that receives a PurchaseResult and has no separate cancel path.
 */
package app.callback2;

import app.billing4.PurchaseResult;

public interface ResultListener {

    void handle(PurchaseResult result);

}
