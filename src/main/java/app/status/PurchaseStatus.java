package app.status;

/**
 * The payload of a successful PurchaseResult that carries no data of its own.
 */
public enum PurchaseStatus {
    SUCCESS
}
