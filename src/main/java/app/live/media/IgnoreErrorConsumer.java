package app.live.media;

import app.consumer.BaseErrorConsumer;

/**
 * Swallows every error: its message is read and discarded. obj must be a Throwable.
 */
public final class IgnoreErrorConsumer extends BaseErrorConsumer {
    @Override
    public void accept(Throwable th) throws Exception {
        th.getMessage();
    }

    @Override
    public void accept(Object obj) throws Exception {
        ((Throwable) obj).getMessage();
    }
}
