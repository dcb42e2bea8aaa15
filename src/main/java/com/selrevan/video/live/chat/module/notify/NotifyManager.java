/*
 * Process-wide singleton, built once through init, whose constructor wires the app's event streams
 * to their handlers. It makes sure AppHolder exists, registers the call-reject receiver with
 * LocalBroadcastManager, and then builds four RxJava chains over StringUtils.events(). Two of them
 * select MessageAdded events from the main-thread source and are stored in
 * CallRecordManager.subscriptions. One selects MessageAdded events from the raw source on the io
 * scheduler for SensitiveWordReceiver, and the last selects DiscardMessage events. The object also
 * registers itself as a CallRecordManager call-state listener, and isActive tells whether the app
 * state differs from CallState.NORMAL.
 */
package com.selrevan.video.live.chat.module.notify;

import android.app.Application;
import android.content.IntentFilter;

import androidx.lifecycle.LiveData;

import base.AppHolder;

import runtime.internal.StringUtils;

import app.live.media.CallState;

import app.billing.CrashCallback;
import app.billing.DispatchCallback;

import app.chat.messages.ChatManager;

import com.selrevan.video.live.chat.ActionHandler;
import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.MultiCallback;
import com.selrevan.video.live.chat.module.api.ApiCallbackDispatcher;
import com.selrevan.video.live.chat.module.api.MultiCallbackHandler;
import com.selrevan.video.live.chat.module.home.CallRecordManager;
import com.selrevan.video.live.chat.module.home.RejectCallMonitor;

import events.EventFlagPredicate;
import events.MatchEventType;
import events.ThreadEventPredicate;

import app.ads.ErrorConsumer;

public final class NotifyManager implements CallRecordManager.CallStateListener {

    public static volatile NotifyManager instance;

    public NotifyManager(Application application) {
        // Locking on AppHolder.class stops two threads from both creating AppHolder; an existing
        // instance is kept as it is.
        synchronized (AppHolder.class) {
            if (AppHolder.instance == null) {
                AppHolder.instance = new AppHolder(application);
            }
        }

        RejectCallMonitor monitor = RejectCallMonitor.getInstance();
        IntentFilter filter = new IntentFilter("com.selrevan.video.live.chat.ACTION_CALL_REJECT");
        // The receiver is registered through MiApp.instance, so that field must be set before this
        // constructor runs.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(MiApp.instance).registerReceiver(monitor.callRejectReceiver, filter);

        CallRecordManager callRecordManager = CallRecordManager.getInstance();
        // Each ObservableFilter passes an item on only when its predicate returns true, so the
        // order of stages decides which predicate sees which items.
        io.reactivex.Observable callSource = StringUtils.events().sourceOnMain();
        io.reactivex.internal.operators.observable.ObservableFilter callMapped = new io.reactivex.internal.operators.observable.ObservableFilter<>(callSource, new ErrorConsumer(10));
        io.reactivex.internal.operators.observable.ObservableFilter callEvents = new io.reactivex.internal.operators.observable.ObservableFilter<>(callMapped, new ThreadEventPredicate(MatchEventType.MessageAdded));
        // One flag mask, private threads plus bit 8, is shared by all three MessageAdded pipelines.
        int flags = EventFlagPredicate.PRIVATE | 8;
        io.reactivex.internal.operators.observable.ObservableFilter callFlagged = new io.reactivex.internal.operators.observable.ObservableFilter<>(callEvents, new EventFlagPredicate(flags));
        io.reactivex.internal.operators.observable.ObservableFilter callDispatched = new io.reactivex.internal.operators.observable.ObservableFilter<>(callFlagged, new DispatchCallback(6));
        // This last stage is an ObservableMap, so ActionHandler(5) transforms each surviving item
        // instead of filtering it; CallRecordManager itself is the onNext consumer.
        io.reactivex.Observable callObservable = new io.reactivex.internal.operators.observable.ObservableMap<>(callDispatched, new ActionHandler(5)).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        // The cast relies on RxJava 2 returning a LambdaObserver from subscribe(onNext, onError,
        // onComplete); keeping it in subscriptions ties the Disposable to CallRecordManager.
        callRecordManager.subscriptions.add((io.reactivex.internal.observers.LambdaObserver) callObservable.subscribe(callRecordManager, new ApiCallbackDispatcher(10), io.reactivex.internal.functions.Functions.EMPTY_ACTION));

        // The second chain filters on the same MessageAdded type and flag mask, with different
        // predicates around them, and ends in DispatchCallback(7).
        io.reactivex.Observable dispatchSource = StringUtils.events().sourceOnMain();
        io.reactivex.internal.operators.observable.ObservableFilter dispatchMapped = new io.reactivex.internal.operators.observable.ObservableFilter<>(dispatchSource, new MultiCallbackHandler(11));
        io.reactivex.internal.operators.observable.ObservableFilter dispatchEvents = new io.reactivex.internal.operators.observable.ObservableFilter<>(dispatchMapped, new ThreadEventPredicate(MatchEventType.MessageAdded));
        io.reactivex.internal.operators.observable.ObservableFilter dispatchFlagged = new io.reactivex.internal.operators.observable.ObservableFilter<>(dispatchEvents, new EventFlagPredicate(flags));
        io.reactivex.internal.operators.observable.ObservableFilter dispatchHandled = new io.reactivex.internal.operators.observable.ObservableFilter<>(dispatchFlagged, new ActionHandler(9));
        io.reactivex.internal.operators.observable.ObservableFilter dispatchFiltered = new io.reactivex.internal.operators.observable.ObservableFilter<>(dispatchHandled, new MultiCallback(9));
        callRecordManager.subscriptions.add((io.reactivex.internal.observers.LambdaObserver) new io.reactivex.internal.operators.observable.ObservableFilter(dispatchFiltered, new ErrorConsumer(11))
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DispatchCallback(7), new CrashCallback(5), io.reactivex.internal.functions.Functions.EMPTY_ACTION));

        SensitiveWordReceiver sensitiveWordReceiver = SensitiveWordReceiver.getInstance();

        // Unlike the first two chains, this one starts from source(), the plain PublishSubject. It
        // subscribes on the io scheduler and then observes on the main thread, so
        // SensitiveWordReceiver gets items on the main thread.
        io.reactivex.subjects.PublishSubject sensitiveSource = StringUtils.events().source();
        io.reactivex.internal.operators.observable.ObservableFilter sensitiveMapped = new io.reactivex.internal.operators.observable.ObservableFilter<>(sensitiveSource, new ErrorConsumer(19));
        io.reactivex.internal.operators.observable.ObservableFilter sensitiveEvents = new io.reactivex.internal.operators.observable.ObservableFilter<>(sensitiveMapped, new ThreadEventPredicate(MatchEventType.MessageAdded));
        io.reactivex.internal.operators.observable.ObservableFilter sensitiveFlagged = new io.reactivex.internal.operators.observable.ObservableFilter<>(sensitiveEvents, new EventFlagPredicate(flags));
        io.reactivex.internal.operators.observable.ObservableFilter sensitiveDispatched = new io.reactivex.internal.operators.observable.ObservableFilter<>(sensitiveFlagged, new DispatchCallback(16));
        io.reactivex.Observable sensitiveObservable = new io.reactivex.internal.operators.observable.ObservableFilter<>(sensitiveDispatched, new CrashCallback(11));
        // The same io scheduler is reused by the DiscardMessage chain below.
        io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.io();
        sensitiveObservable.subscribeOn(scheduler)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(sensitiveWordReceiver, new ApiCallbackDispatcher(19), io.reactivex.internal.functions.Functions.EMPTY_ACTION);

        // The fourth chain selects DiscardMessage rather than MessageAdded and delivers the result
        // to MultiCallback(19) on the main thread.
        io.reactivex.subjects.PublishSubject discardSource = StringUtils.events().source();
        io.reactivex.internal.operators.observable.ObservableFilter discardMapped = new io.reactivex.internal.operators.observable.ObservableFilter<>(discardSource, new MultiCallbackHandler(17));
        io.reactivex.internal.operators.observable.ObservableFilter discardEvents = new io.reactivex.internal.operators.observable.ObservableFilter<>(discardMapped, new ThreadEventPredicate(MatchEventType.DiscardMessage));
        new io.reactivex.internal.operators.observable.ObservableFilter<>(discardEvents, new ActionHandler(17))
                .subscribeOn(scheduler)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new MultiCallback(19), new ErrorConsumer(20), io.reactivex.internal.functions.Functions.EMPTY_ACTION);

        // The listener is added only after every chain has been built, so a throw earlier in the
        // constructor leaves no listener registered.
        CallRecordManager.getInstance().addListener(this);

        ChatManager.getInstance().getGiftSender();
    }

    /**
     * Because the method is static synchronized, it already holds the NotifyManager.class monitor,
     * and the inner block re-enters it. The volatile field makes the finished instance visible to
     * other threads, and every call after the first changes nothing.
     */
    public static synchronized void init(Application application) {
        if (instance == null) {
            synchronized (NotifyManager.class) {
                if (instance == null) {
                    instance = new NotifyManager(application);
                }
            }
        }
    }

    /**
     * Returns true when MiApp.instance is null and false when appState is null. Otherwise it
     * returns true unless the current value is CallState.NORMAL; a LiveData with no value yet
     * yields null, which counts as active.
     */
    @Override
    public final boolean isActive() {
        MiApp ctx = MiApp.instance;
        if (ctx == null) {
            return true;
        }
        LiveData liveData = ctx.appState;
        if (liveData == null) {
            return false;
        }
        return liveData.getValue() != CallState.NORMAL;
    }

}
