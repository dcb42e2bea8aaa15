/*
 * Error consumer that discards every throwable without logging or rethrowing it.
 */
package app.live.media;

import errors.ErrorConsumer;

public final class SilentErrorConsumer extends ErrorConsumer {
    @Override // callbacks.ErrorConsumer
    public final void accept(Throwable th) throws Exception {
    }

}
