/*
 * Builds the Rx chain that fetches online statuses for a contact list. FileSlavesLoader collects
 * the JIDs, PresenceQueryFunction mode 0 issues the request, and OnlineStatusMerger maps the
 * result against the contacts.
 */
package app.presence;

import app.ads.ErrorConsumer;

import com.selrevan.video.live.chat.module.api.OnlineStatusMerger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import com.trello.rxlifecycle3.LifecycleTransformer;

public final class OnlineStatusRepository {
    public static Observable loadOnlineStatuses(LifecycleTransformer transformer, List contacts) {
        if (contacts != null && !contacts.isEmpty()) {
            Observable onlineStatusObservable = new ObservableCreate<>(new FileSlavesLoader(contacts)).flatMap(new PresenceQueryFunction(0, contacts));
            // Work runs on the io scheduler and results are delivered on the main thread, bound to
            // the caller's lifecycle transformer.
            return new ObservableMap<>(onlineStatusObservable, new OnlineStatusMerger(contacts, 2)).onTerminateDetach().compose(transformer).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
        // A null or empty list gets an observable built on ErrorConsumer(16) instead of a request.
        return new ObservableCreate<>(new ErrorConsumer(16));
    }
}
