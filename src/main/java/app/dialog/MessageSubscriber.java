/*
 * Keeps one subscription to newly added messages. subscribe clears any earlier subscription from
 * the shared bag. It then filters the main-thread event source down to message-added thread
 * events, applies a second filter, and hands each event that passes to a dispatcher for the given
 * callback.
 */
package app.dialog;

import co.weldania.core.dao.Message;

import com.selrevan.video.live.chat.MultiCallback;

import app.billing.DispatchCallback;
import app.chat.callbacks.CallbackDispatcher;

import io.reactivex.Observable;

import events.MatchEventType;
import events.ThreadEventPredicate;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.internal.functions.Functions;

import io.reactivex.internal.operators.observable.ObservableFilter;

import runtime.internal.StringUtils;

public final class MessageSubscriber {

    public final CompositeDisposable disposables = new CompositeDisposable();

    public MessageSubscriber(String ignored) {
        super();
    }

    public final void subscribe(final MessageCallback callback) {
        CompositeDisposable bag = disposables;
        // The held count; 0 if the bag is disposed or holds nothing.
        int size = bag.size();
        if (size > 0) {
            // Clearing first means that calling again replaces the old callback, so messages are
            // not delivered twice.
            disposables.clear();
        }
        // 此处添加新的观察者，监听新的消息
        Observable source = StringUtils.eventSource().sourceOnMain();
        ObservableFilter added = new ObservableFilter<>(source, new ThreadEventPredicate(MatchEventType.MessageAdded));
        disposables.add(new ObservableFilter<>(added, new MultiCallback(22))
                .subscribe(new CallbackDispatcher(4, this, callback), new DispatchCallback(18), Functions.EMPTY_ACTION));
    }

    public interface MessageCallback {
        void onMessage(Message message);
    }
}
