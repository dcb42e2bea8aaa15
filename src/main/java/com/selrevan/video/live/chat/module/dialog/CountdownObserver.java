/*
 * Turns timer ticks into a remaining count, pushes it to a BlockDialog, and disposes itself when
 * the stream completes.
 */
package com.selrevan.video.live.chat.module.dialog;

public final class CountdownObserver extends io.reactivex.observers.DisposableObserver<Long> {
    public final BlockDialog host;
    public final long totalCount;

    public CountdownObserver(BlockDialog countdownDialog, long j) {
        this.host = countdownDialog;
        this.totalCount = j;
    }

    @Override
    public final void onNext(Long l2) {
        // Ticks start at 0, so with totalCount 10 the first tick shows 9 and tick 9 shows 0.
        this.host.updateCountdown((this.totalCount - l2.longValue()) - 1);
    }

    @Override
    public final void onError(Throwable th) {
        // Errors are ignored.
    }

    @Override
    public final void onComplete() {
        dispose();
    }
}
