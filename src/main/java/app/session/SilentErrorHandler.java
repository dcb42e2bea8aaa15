/*
 * Drops an error without logging it; refreshMainInfo uses it for the veego info request.
 */
package app.session;

import errors.ErrorConsumer;

public final class SilentErrorHandler extends ErrorConsumer {
    public final void accept(Throwable e) throws Exception {
        e.toString();
    }

}
