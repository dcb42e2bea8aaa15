/*
 * Turns a list of jids into an Rx stream of friend results: a FriendsTaskHandler source is
 * flat-mapped through ActionFunction, mapped by ResultMapper, bound to the given lifecycle
 * transformer, run on the io scheduler and delivered on the Android main thread.
 */
package app.friends3;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import app.ads.ErrorConsumer;
import com.selrevan.video.live.chat.module.friends.ActionFunction;
import com.selrevan.video.live.chat.module.friends.FriendsTaskHandler;

import io.reactivex.Observable;

import friends2.ResultMapper;

import java.util.ArrayList;

import io.reactivex.internal.operators.observable.ObservableCreate;
import com.trello.rxlifecycle3.LifecycleTransformer;
import io.reactivex.internal.operators.observable.ObservableMap;

public final class FriendsObservableFactory {

    public static Observable createFriendsObservable(LifecycleTransformer scheduler, ArrayList jids) {
        // An empty list gets an ErrorConsumer-based observable, without the lifecycle binding or
        // either scheduler.
        if (jids.isEmpty()) {
            return new ObservableCreate<>(
                    new ErrorConsumer(16));
        }
        Observable source = new ObservableCreate<>(
                new FriendsTaskHandler(jids, 18))
                .flatMap(new ActionFunction(3));
        ObservableMap mapped = new ObservableMap<>(source,
                new ResultMapper(jids, 4));
        return mapped
                .compose(scheduler)
                .subscribeOn(
                        Schedulers.io())
                .observeOn(
                        AndroidSchedulers.mainThread());
    }
}
