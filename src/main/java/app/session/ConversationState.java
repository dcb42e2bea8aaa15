package app.session;

import com.selrevan.video.live.chat.utility.ResultCallback;

import errors.ErrorConsumer;

/** The error side of SessionManager.fetchAccountInfo: the callback hears null, as for a failed status. */
public final class ConversationState extends ErrorConsumer {
    public final ResultCallback callback;

    public ConversationState(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Throwable error) throws Exception {
        super.accept(error);
        if (callback != null) callback.onResult(null);
    }
}
