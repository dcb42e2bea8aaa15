/*
 * Carries a purchase response code and an optional payload, where a code of 0 counts as success.
 */
package app.billing4;

import app.status.PurchaseStatus;

public final class PurchaseResult  {
    public int code;
    public Object payload;
    public PurchaseResult() {
        // The code stays at its default 0, so this result reports success and carries
        // PurchaseStatus.SUCCESS as its payload.
        this.payload = PurchaseStatus.SUCCESS;
    }
    public PurchaseResult(int responseCode) {
        this.code = responseCode;
    }
    public PurchaseResult(Object payload, int responseCode) {
        this.code = responseCode;
        this.payload = payload;
    }
    public final boolean isSuccess() {
        return this.code == 0;
    }
}
