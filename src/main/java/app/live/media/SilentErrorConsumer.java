package app.live.media;

import callbacks.ErrorConsumer;

/**
 * Swallows every error: neither overload logs, reports or rethrows anything.
 */
public final class SilentErrorConsumer extends ErrorConsumer {
    @Override // callbacks.ErrorConsumer
    public final void accept(Throwable th) throws Exception {
    }

    @Override // callbacks.ErrorConsumer
    public final void accept(Object obj) throws Exception {
        Throwable th = (Throwable) obj;
    }
}
