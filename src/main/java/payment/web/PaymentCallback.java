/*
 * Host that is told when the payment page finishes or reports a result.
 */
package payment.web;

public interface PaymentCallback {
    void onPaymentFinished();

    void onPaymentResult();
}
