/*
 * Turns a reward response into a running countdown on the RewardManager. A successful response
 * with a positive countDown replaces any earlier countdown with one that ticks once a second,
 * stores its CountDownObserver in the manager and sends onStartTime to each listener. Any other
 * response only clears the counting flag.
 */
package com.selrevan.video.live.chat.module.billing.util;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.ui.widgets.CountDownView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public final class RewardResponseHandler implements Consumer {
    public final RewardManager manager;

    public RewardResponseHandler(final RewardManager manager) {
        this.manager = manager;
    }

    @Override
    public final void accept(final Object value) throws Exception {
        VCProto.RewardResponse response = (VCProto.RewardResponse) value;
        Objects.toString(response);
        RewardManager manager = this.manager;
        if (response != null && response.status == 1 && response.countDown > 0) {
            manager.counting = true;
            int countDown = response.countDown;
            // The old observer is disposed first, so ticks from two countdowns never reach the
            // listeners together.
            if (manager.countDownSubscription != null) {
                manager.countDownSubscription.dispose();
            }
            // intervalRange(0, countDown, 1, 1) emits 0 to countDown-1, the first value after one
            // second. For example, countDown 3 gives 0, 1, 2 at 1, 2 and 3 seconds and then
            // completes, and the observer reports 2, 1, 0.
            Observable observable = Observable.intervalRange(0L, countDown, 1L, 1L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            CountDownObserver observer = new CountDownObserver(manager, countDown);
            observable.subscribe(observer);
            // Kept on the manager so that isCountingDown, stopCountDown and a later response can
            // reach it.
            manager.countDownSubscription = observer;
            int type = CountDownView.COUNT_DOWN_TYPE;
            for (RewardManager.RewardListener listener : (ArrayList<RewardManager.RewardListener>) manager.listeners) {
                if (listener != null) {
                    listener.onStartTime(type);
                }
            }
        } else {
            // A response that fails only clears the flag; an existing countdown and its listeners
            // are left as they are.
            manager.counting = false;
        }
    }
}
