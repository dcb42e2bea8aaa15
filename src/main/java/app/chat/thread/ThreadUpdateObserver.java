package app.chat.thread;

import app.billing.DispatchCallback;
import app.chat.commit.CommitCallback;
import events.MatchEventType;
import events.ThreadEventPredicate;
import app.rx.ChatObservable;
import app.rx.Scheduler;
import app.rx.android.AndroidSchedulers;
import app.rx.error.RxCallbacks;
import app.rx.flow.RxFilterSource;
import app.rx.flow.RxMapSource;
import app.rx.flow.RxScheduledSource;
import app.rx.schedulers.SchedulerHolder;
import app.ui.CallbackAdapter;

import com.selrevan.video.live.chat.ActionHandler;
import com.selrevan.video.live.chat.MultiCallback;
import com.selrevan.video.live.chat.module.api.ApiCallbackDispatcher;
import com.selrevan.video.live.chat.module.api.LoginFriendsMapper;

import java.util.ArrayList;

import runtime.internal.StringUtils;

/**
 * Construction subscribes to the chat event stream twice: once for added threads and once for
 * updated thread details.
 */
public final class ThreadUpdateObserver {
    public final ArrayList subscriptions = new ArrayList();

    public ThreadUpdateObserver() {
        ChatObservable stream = StringUtils.getStream().source();
        Scheduler io = SchedulerHolder.io;
        // Filtering and mapping of added-thread events are scheduled on the io scheduler.
        RxScheduledSource addedScheduled = stream.observeOn(io).subscribeOn(io);
        // Only PrivateThreadAdded events pass. They are then mapped and filtered again before
        // reaching the callbacks.
        RxFilterSource addedEvents = new RxFilterSource<>(addedScheduled, new ThreadEventPredicate(MatchEventType.PrivateThreadAdded));
        RxMapSource addedThreads = new RxMapSource<>(addedEvents, new ActionHandler(6));
        ChatObservable addedOnMain = new RxFilterSource<>(addedThreads, new ApiCallbackDispatcher(17)).subscribeOn(AndroidSchedulers.mainThread());
        // emptyAction fills the completion slot in both pipelines, so stream completion triggers
        // nothing.
        RxCallbacks.EmptyAction emptyAction = RxCallbacks.emptyAction;
        addedOnMain.subscribe(new CallbackAdapter(this, 16), new ActionHandler(14), emptyAction);
        RxScheduledSource updatedScheduled = StringUtils.getStream().source().observeOn(io).subscribeOn(io);
        // Second pipeline, same shape as the first, but for ThreadDetailsUpdated events.
        RxFilterSource updatedEvents = new RxFilterSource<>(updatedScheduled, new ThreadEventPredicate(MatchEventType.ThreadDetailsUpdated));
        RxMapSource updatedThreads = new RxMapSource<>(updatedEvents, new LoginFriendsMapper(9));
        new RxFilterSource<>(updatedThreads, new MultiCallback(14)).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new CommitCallback(this, 14), new DispatchCallback(12), emptyAction);
    }
}
