package app.live.media;

import com.selrevan.video.live.chat.utility.ResultCallback;

import io.reactivex.functions.Consumer;

public final class CallbackAcceptor implements Consumer {
    public final ResultCallback callback;

    public CallbackAcceptor(ResultCallback resultCallback) {
        this.callback = resultCallback;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // Expects an Integer. The result is dropped when no callback was given.
        Integer val = (Integer) obj;
        ResultCallback callback = this.callback;
        if (callback != null) {
            callback.onResult(val);
        }
    }
}
