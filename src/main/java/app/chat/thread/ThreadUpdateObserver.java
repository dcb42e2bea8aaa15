/*
 * Listens to the app's event stream for two event kinds and turns each into a thread item
 * delivered on the main thread. Private-thread-added events are filtered, mapped through
 * ThreadItems.fromEvent, filtered again and handed to a CallbackAdapter built on this object.
 * Thread-details-updated events follow the same path and go to every registered ThreadCallback's
 * notifyUpdated. Both pipelines filter and map on the io scheduler and share one error consumer.
 */
package app.chat.thread;

import app.billing.DispatchCallback;
import app.chat.item.BlockedUserItem;
import events.MatchEventType;
import events.ThreadEventPredicate;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.schedulers.Schedulers;
import app.ui.CallbackAdapter;

import com.selrevan.video.live.chat.MultiCallback;
import com.selrevan.video.live.chat.module.api.ApiCallbackDispatcher;
import com.selrevan.video.live.chat.module.api.LoginFriendsMapper;

import java.util.ArrayList;

import runtime.internal.StringUtils;

public final class ThreadUpdateObserver {
    /**
     * A plain unsynchronized ArrayList, filled by callers and read on the main thread for each
     * update event.
     */
    public final ArrayList<ThreadCallback> subscriptions = new ArrayList();

    public ThreadUpdateObserver() {
        Observable stream = StringUtils.getStream().source();
        Scheduler io = Schedulers.io();
        // Filtering and mapping run on io; the later observeOn switches back to the main thread
        // before callbacks run.
        Observable addedScheduled = stream.observeOn(io).subscribeOn(io);
        ObservableFilter addedEvents = new ObservableFilter<>(addedScheduled, new ThreadEventPredicate(MatchEventType.PrivateThreadAdded));
        ObservableMap addedThreads = new ObservableMap<>(addedEvents, ThreadItems::fromEvent);
        Observable addedOnMain = new ObservableFilter<>(addedThreads, new ApiCallbackDispatcher(17)).observeOn(AndroidSchedulers.mainThread());
        Action emptyAction = Functions.EMPTY_ACTION;
        addedOnMain.subscribe(new CallbackAdapter(this, 16), new DispatchCallback(12), emptyAction);
        Observable updatedScheduled = StringUtils.getStream().source().observeOn(io).subscribeOn(io);
        ObservableFilter updatedEvents = new ObservableFilter<>(updatedScheduled, new ThreadEventPredicate(MatchEventType.ThreadDetailsUpdated));
        ObservableMap updatedThreads = new ObservableMap<>(updatedEvents, ThreadItems::fromEvent);
        new ObservableFilter<>(updatedThreads, new MultiCallback(14)).observeOn(AndroidSchedulers.mainThread()).subscribe(item -> {
            // Callbacks are notified in registration order; one added twice is notified twice.
            for (ThreadCallback callback : subscriptions) {
                callback.notifyUpdated((BlockedUserItem) item);
            }
        }, new DispatchCallback(12), emptyAction);
    }
}
