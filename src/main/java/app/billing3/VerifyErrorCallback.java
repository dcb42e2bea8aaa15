/*
 * Turns a failed verification request into a null result, so the callback takes the same path as
 * an unverified answer; with a null callback the error is ignored.
 */
package app.billing3;

import com.selrevan.video.live.chat.utility.ResultCallback;

import errors.ErrorConsumer;

/**
 * Reports a failed verification request to the callback.
 */
public final class VerifyErrorCallback extends ErrorConsumer {

    public final ResultCallback callback;

    public VerifyErrorCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        if (callback != null) {
            callback.onResult(null);
        }
    }
}
