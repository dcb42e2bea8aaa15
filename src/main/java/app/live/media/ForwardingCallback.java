package app.live.media;

import app.rtc.Callback;

public final class ForwardingCallback implements Callback<String> {
    public final Callback delegate;

    public ForwardingCallback(LogFileAppender delegate) {
        this.delegate = delegate;
    }

    /**
     * Failures are dropped here; only successful strings reach the delegate.
     */
    @Override
    public final void onFailure(Exception exc) {
    }

    @Override
    public final void onSuccess(String str) {
        this.delegate.onSuccess(str);
    }
}
