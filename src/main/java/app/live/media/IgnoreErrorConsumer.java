/*
 * Swallows RxJava errors: the message is read and discarded, so nothing propagates.
 */
package app.live.media;

import errors.ErrorConsumer;

public final class IgnoreErrorConsumer extends ErrorConsumer {
    @Override
    public void accept(Throwable th) throws Exception {
        th.getMessage();
    }

}
