/*
 * Maps each countdown tick n to 6 - n, so ticks 0 to 5 become 6 to 1.
 */
package app.payment.ui;

public final class RemainingSecondsMapper implements io.reactivex.functions.Function {
    @Override
    public final Object apply(Object obj) throws Exception {
        return 6 - ((Long) obj);
    }
}
