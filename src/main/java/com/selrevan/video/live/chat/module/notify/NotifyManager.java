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

import event.EventFlagFilter;
import event.MatchEventType;
import event.ThreadEventPredicate;

import handlers.ErrorConsumer;

/**
 * Process-wide object. Its constructor wires the call, dispatch, sensitive-word and discard event
 * pipelines and registers itself as the call-state listener.
 */
public final class NotifyManager implements CallRecordManager.CallStateListener {

    public static volatile NotifyManager instance;

    public NotifyManager(Application application) {
        // AppHolder is created at most once, under a lock on its class.
        synchronized (AppHolder.class) {
            if (AppHolder.instance == null) {
                AppHolder.instance = new AppHolder(application);
            }
        }

        RejectCallMonitor monitor = RejectCallMonitor.getInstance();
        IntentFilter filter = new IntentFilter("com.selrevan.video.live.chat.ACTION_CALL_REJECT");
        t0.a_2.a(MiApp.instance).b(monitor.receiver, filter);

        CallRecordManager callRecordManager = CallRecordManager.getInstance();
        di.p_2 callSource = StringUtils.getInstance().sourceOnMain();
        qi.k_2 callMapped = new qi.k_2<>(callSource, new ErrorConsumer(10));
        qi.k_2 callEvents = new qi.k_2<>(callMapped, new ThreadEventPredicate(MatchEventType.MessageAdded));
        // One flag mask, n_2.o plus bit 8, is shared by all three MessageAdded pipelines.
        int flags = androidx.activity.n_2.o | 8;
        qi.k_2 callFlagged = new qi.k_2<>(callEvents, new EventFlagFilter(flags));
        qi.k_2 callDispatched = new qi.k_2<>(callFlagged, new DispatchCallback(6));
        di.p_2 callObservable = new qi.v_2<>(callDispatched, new ActionHandler(5)).o(ei.a_2.a());
        // The call pipeline's subscription is stored in callRecordManager.subscriptions, so that
        // list owns its lifetime.
        callRecordManager.subscriptions.add(callObservable.m(callRecordManager, new ApiCallbackDispatcher(10), ji.a_2.c));

        di.p_2 dispatchSource = StringUtils.getInstance().sourceOnMain();
        qi.k_2 dispatchMapped = new qi.k_2<>(dispatchSource, new MultiCallbackHandler(11));
        qi.k_2 dispatchEvents = new qi.k_2<>(dispatchMapped, new ThreadEventPredicate(MatchEventType.MessageAdded));
        qi.k_2 dispatchFlagged = new qi.k_2<>(dispatchEvents, new EventFlagFilter(flags));
        qi.k_2 dispatchHandled = new qi.k_2<>(dispatchFlagged, new ActionHandler(9));
        qi.k_2 dispatchFiltered = new qi.k_2<>(dispatchHandled, new MultiCallback(9));
        // The dispatch pipeline's subscription is stored in the same subscriptions list.
        callRecordManager.subscriptions.add(new qi.k_2(dispatchFiltered, new ErrorConsumer(11))
                .o(ei.a_2.a())
                .m(new DispatchCallback(7), new CrashCallback(5), ji.a_2.c));

        SensitiveWordReceiver sensitiveWordReceiver = SensitiveWordReceiver.getInstance();

        bj.b_2 sensitiveSource = StringUtils.getInstance().source();
        qi.k_2 sensitiveMapped = new qi.k_2<>(sensitiveSource, new ErrorConsumer(19));
        qi.k_2 sensitiveEvents = new qi.k_2<>(sensitiveMapped, new ThreadEventPredicate(MatchEventType.MessageAdded));
        qi.k_2 sensitiveFlagged = new qi.k_2<>(sensitiveEvents, new EventFlagFilter(flags));
        qi.k_2 sensitiveDispatched = new qi.k_2<>(sensitiveFlagged, new DispatchCallback(16));
        di.p_2 sensitiveObservable = new qi.k_2<>(sensitiveDispatched, new CrashCallback(11));
        // The sensitive-word and discard pipelines read from source() rather than sourceOnMain(),
        // and both use this scheduler value.
        di.v_2 scheduler = aj.a_2.c;
        sensitiveObservable.o(scheduler)
                .o(ei.a_2.a())
                .m(sensitiveWordReceiver, new ApiCallbackDispatcher(19), ji.a_2.c);

        bj.b_2 discardSource = StringUtils.getInstance().source();
        qi.k_2 discardMapped = new qi.k_2<>(discardSource, new MultiCallbackHandler(17));
        qi.k_2 discardEvents = new qi.k_2<>(discardMapped, new ThreadEventPredicate(MatchEventType.DiscardMessage));
        new qi.k_2<>(discardEvents, new ActionHandler(17))
                .o(scheduler)
                .o(ei.a_2.a())
                .m(new MultiCallback(19), new ErrorConsumer(20), ji.a_2.c);

        // The listener is registered only after all pipelines are built.
        CallRecordManager.getInstance().addListener(this);

        ChatManager.getInstance().getGiftSender();
    }

    /**
     * The static lock plus a double check on the volatile instance means only the first call
     * constructs. Later calls do nothing.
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
     * Returns true when there is no app instance and false when there is no appState. Otherwise it
     * is true for any state other than NORMAL, including a null value.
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
