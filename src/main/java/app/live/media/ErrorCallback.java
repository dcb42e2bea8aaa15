/*
 * Reports 0 to a ResultCallback for any value it receives, as an RxJava Consumer. A null callback
 * makes it a no-op.
 */
package app.live.media;

import com.selrevan.video.live.chat.utility.ResultCallback;

import io.reactivex.functions.Consumer;

public final class ErrorCallback implements Consumer {
    public final ResultCallback callback;

    public ErrorCallback(ResultCallback resultCallback) {
        this.callback = resultCallback;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        ResultCallback resultCallback = this.callback;
        if (resultCallback != null) {
            resultCallback.onResult(0);
        }
    }
}
