package app.callback2;

/**
 * Marks the owner of the purchase history that the billing manager refreshes its skus for
 * (GooglePayChannel.PurchaseHistoryHandler).
 */
public interface PurchaseHistoryListener {
}
