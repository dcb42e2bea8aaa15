package app.billing;

/**
 * What a payment channel reports to the payment manager that holds it (PaymentManager is the one
 * implementation).
 */
public interface PaymentListener {
    void showError(String message, String detail);
}
