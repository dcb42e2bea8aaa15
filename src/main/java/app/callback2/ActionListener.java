/*
 * Callback for a purchase flow that either handles a PurchaseResult or is cancelled.
 */
package app.callback2;

import app.billing4.PurchaseResult;

public interface ActionListener {

    void handle(PurchaseResult result);

    void cancel();

}
