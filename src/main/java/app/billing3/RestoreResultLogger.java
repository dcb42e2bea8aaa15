/*
 * Sends every consume result of restored purchases to EventReporter under the restore label, with
 * both extra arguments null.
 */
package app.billing3;

import app.analytics.EventReporter;
import app.billing4.PurchaseResult;
import app.callback2.ResultListener;

/**
 * Reports the consume results of restored purchases.
 */
public final class RestoreResultLogger implements ResultListener {

    @Override
    public void handle(PurchaseResult response) {
        EventReporter.reportBillingConsume(response, "restore", null, null);
    }
}
