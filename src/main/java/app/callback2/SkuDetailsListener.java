package app.callback2;

/**
 * Marks the owner of the product details that the billing manager merges into its sku cache
 * (GooglePayChannel.SkuDetailsHandler).
 */
public interface SkuDetailsListener {
}
