/*
 * Receives the once-a-second ticks of a reward countdown and passes the remaining seconds to each
 * listener of the RewardManager; on completion it stops the manager's countdown and clears its
 * counting flag.
 */
package com.selrevan.video.live.chat.module.billing.util;

import java.util.Iterator;

public final class CountDownObserver extends io.reactivex.observers.DisposableObserver {
    public final RewardManager manager;
    /**
     * Length of the countdown in seconds; it equals the number of ticks that intervalRange emits.
     */
    public final int totalSeconds;

    public CountDownObserver(final RewardManager manager, final int totalSeconds) {
        this.manager = manager;
        this.totalSeconds = totalSeconds;
    }

    @Override
    public final void onComplete() {
        // stopCountDown disposes this observer as well and sends onStopTime(true) to the
        // listeners; counting is cleared afterwards.
        RewardManager manager = this.manager;
        manager.stopCountDown();
        manager.counting = false;
    }

    @Override
    public final void onError(final Throwable throwable) {
    }

    @Override
    public final void onNext(final Object l) {
        Long elapsed = (Long) l;
        // seconds left after this tick
        int time = (int) (this.totalSeconds - elapsed - 1L);
        Iterator itr = this.manager.listeners.iterator();
        while (itr.hasNext()) {
            RewardManager.RewardListener it = (RewardManager.RewardListener) itr.next();
            if (it != null) {
                it.onTime(time);
            }
        }
    }
}
