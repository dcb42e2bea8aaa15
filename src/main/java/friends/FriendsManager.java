/*
 * Keeps a single shared list view model whose value is an integer count from a friends task,
 * reloaded when the app event stream reports a thread detail update or a new private thread. The
 * constructor subscribes once to that stream. It filters the stream, throttles bursts to one event
 * per 75 ms window and hands each surviving event, on a small pooled scheduler, to a callback
 * holding this model. Loading runs a task built from the current session's manager id in the
 * background and posts the count as a SUCCESS resource on the main thread.
 */
package friends;

import android.annotation.SuppressLint;



import com.selrevan.video.live.chat.module.api.ApiCallbackDispatcher;
import com.selrevan.video.live.chat.module.api.ApiCallbacks;
import com.selrevan.video.live.chat.module.friends.FriendsTaskHandler;

import events.StateFilter;
import events.MatchEventType;


import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.lazy.LazyHolders;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.internal.operators.observable.ObservableCreate;


import app.session.SessionManager;



import runtime.internal.StringUtils;

import viewmodel.ListViewModel;
import viewmodel.Resource;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

public final class FriendsManager extends ListViewModel<Integer> {

    /**
     * Created lazily by getInstance; volatile so that the double-checked lock sees a fully built
     * object.
     */
    public static volatile FriendsManager instance;

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * building an instance, which would subscribe to the event stream twice.
     */
    public static FriendsManager getInstance() {
        if (instance == null) {
            synchronized (FriendsManager.class) {
                if (instance == null) {
                    instance = new FriendsManager();
                }
            }
        }

        return instance;
    }

    /**
     * At most four threads, none kept once idle for 60 seconds; a SynchronousQueue holds no
     * backlog, so work is handed straight to a free or new thread.
     */
    public static final Scheduler scheduler = Schedulers.from(
            new ThreadPoolExecutor(
                    0, 4,
                    60, TimeUnit.SECONDS,
                    new SynchronousQueue<Runnable>()));

    public FriendsManager() {
        // Update friend list
        Observable source = StringUtils.events().source();
        MatchEventType[] eventTypes = {MatchEventType.ThreadDetailsUpdated, MatchEventType.PrivateThreadAdded};
        StateFilter filter = new StateFilter(eventTypes);
        Observable filtered = source.filter(filter);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        if (unit == null) {
            throw new NullPointerException("unit is null");
        }
        // throttleLast passes on only the latest event in each 75 ms window, so a burst of ten
        // updates yields one downstream call.
        Observable observed = filtered.throttleLast(75, unit, LazyHolders.secondary)
                .observeOn(scheduler);
        // The returned disposable is not kept, so this subscription lives as long as the stream
        // does; errors reach an empty consumer and are ignored.
        observed
                .subscribe(new ApiCallbacks(this, 16), Functions.emptyConsumer(), Functions.EMPTY_ACTION);
    }

    @Override
    public final void refresh(int i) {
        // The index argument is not used; every refresh reloads the whole result.
        loadFriends();
    }

    @SuppressLint("CheckResult")
    public final void loadFriends() {
        // Read on each call, so the task always uses the manager id of the session current at load
        // time.
        String managerJid = SessionManager.getInstance().getManagerJid();
        FriendsTaskHandler friendsTaskHandler = new FriendsTaskHandler(managerJid, 16);
        // The task runs on the tertiary scheduler and its count is wrapped on the main thread;
        // errors go to an ApiCallbackDispatcher instead of the model.
        new ObservableCreate<>(friendsTaskHandler)
                .subscribeOn(LazyHolders.tertiary)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(count -> setValue(new Resource<>(Resource.ResourceStatus.SUCCESS, (Integer) count, null)), new ApiCallbackDispatcher(16), Functions.EMPTY_ACTION);
    }

}
