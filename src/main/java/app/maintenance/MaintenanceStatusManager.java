/*
 * Process-wide holder for maintenance state: the flags the two dialogs set when shown, and a guard
 * against overlapping status requests. Its constructor subscribes to the app event stream through
 * a chain of filters. Creating the singleton through getInstance therefore also starts listening
 * for matching message events. requestStatus fetches status on an IO thread and passes results and
 * errors to handlers on the main thread.
 */
package app.maintenance;

import android.annotation.SuppressLint;


import com.selrevan.video.live.chat.module.api.ApiProvider;
import com.selrevan.video.live.chat.MultiCallback;

import io.reactivex.Observable;

import app.chat.handler.ActionHandler;

import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableDetach;

import runtime.internal.StringUtils;

import events.MatchEventType;
import events.ThreadEventPredicate;
import events.EventFlagPredicate;

import io.reactivex.schedulers.Schedulers;

import app.ads.ErrorConsumer;

import app.billing.DispatchCallback;

import app.chat.callbacks.EventDispatcher;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.internal.functions.Functions;

import io.reactivex.disposables.CompositeDisposable;

import com.selrevan.video.live.chat.module.friends.FriendsTaskHandler;

public final class MaintenanceStatusManager {
    public static MaintenanceStatusManager instance;
    /**
     * While this is true, requestStatus skips the request. This class itself never resets it.
     */
    public final AtomicBoolean requesting = new AtomicBoolean(false);
    /**
     * Set to true by MaintenanceDialog.setUpViews under this object's lock.
     */
    public final AtomicBoolean maintenanceShown = new AtomicBoolean(false);
    /**
     * Set to true by ComingSoonDialog.setUpViews under this object's lock.
     */
    public final AtomicBoolean comingSoonShown = new AtomicBoolean(false);

    public MaintenanceStatusManager() {
        // Filters applied in order: main-thread source, MultiCallback, MessageAdded thread events,
        // then flags PRIVATE | 8. Matches reach EventDispatcher on the main thread.
        EventDispatcher eventDispatcher = new EventDispatcher(this, 12);
        Observable sourceOnMain = StringUtils.events().sourceOnMain();
        MultiCallback multiCallback = new MultiCallback(12);
        ObservableFilter filtered = new ObservableFilter<>(sourceOnMain, multiCallback);
        MatchEventType eventType = MatchEventType.MessageAdded;
        ThreadEventPredicate threadPredicate = new ThreadEventPredicate(eventType);
        ObservableFilter threadFiltered = new ObservableFilter<>(filtered, threadPredicate);
        int flags = EventFlagPredicate.PRIVATE | 8;
        EventFlagPredicate flagPredicate = new EventFlagPredicate(flags);
        ObservableFilter flagFiltered = new ObservableFilter<>(threadFiltered, flagPredicate);
        ErrorConsumer indexedCallback = new ErrorConsumer(14);
        // A last ErrorConsumer filter runs before the switch to the main thread, and stream errors
        // go to DispatchCallback.
        Disposable subscription = new ObservableFilter<>(flagFiltered, indexedCallback).observeOn(AndroidSchedulers.mainThread()).subscribe(eventDispatcher, new DispatchCallback(10), Functions.EMPTY_ACTION);
        try {
            // The subscription is held in a CompositeDisposable that is local to this constructor.
            new CompositeDisposable().add(subscription);
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The method is synchronized and also re-checks inside a class lock, so the first call builds
     * the only instance and later calls reuse it.
     */
    public static synchronized MaintenanceStatusManager getInstance() {
        if (instance == null) {
            synchronized (MaintenanceStatusManager.class) {
                if (instance == null) {
                    instance = new MaintenanceStatusManager();
                }
            }
        }
        return instance;
    }

    @SuppressLint({"CheckResult"})
    public final void requestStatus() {
        // A call made while a request is marked in flight returns at once without subscribing.
        if (!this.requesting.get()) {
            this.requesting.set(true);
            Observable source = ApiProvider.requestMaintenanceStatus().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            ObservableDetach singleObserveStage = new ObservableDetach<>(source);
            FriendsTaskHandler taskHandler = new FriendsTaskHandler(this, 11);
            ActionHandler actionHandler = new ActionHandler(this, 13);
            // Success goes to FriendsTaskHandler and errors go to ActionHandler, both delivered on
            // the main thread.
            singleObserveStage.subscribe(taskHandler, actionHandler, Functions.EMPTY_ACTION);
        }
    }
}
