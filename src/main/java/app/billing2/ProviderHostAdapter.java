/*
 * Exposes a BrowserPaymentProvider as a PaymentHost; CustomTabCallback casts back to read owner.
 */
package app.billing2;

public final class ProviderHostAdapter implements BrowserPaymentProvider.PaymentHost {
    public final BrowserPaymentProvider owner;

    public ProviderHostAdapter(BrowserPaymentProvider owner) {
        this.owner = owner;
    }
}
