/*
 * Keeps one shared FriendManager that holds a registry of FriendListener callbacks and passes
 * friend events out to them. The listeners list is guarded by lock, and every path that walks it
 * holds that lock: notifyFriend, notifyUnfriend and FriendRequestRelay.onFriendRequest. When no
 * listener claims an event through interceptTrack, a default analytics event is reported. The
 * constructor subscribes a filtered event stream whose surviving events reach a FriendsTaskHandler
 * on the main thread. getRelation turns a jid into a FriendStatus, answering from the local check
 * when it can and otherwise asking the server and mapping the reply with toFriendStatus.
 */
package friends2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;

import android.os.Handler;
import android.os.Looper;

import app.analytics.EventReporter;
import app.chat.ui2.FriendStatus;

import com.selrevan.video.live.chat.module.api.protocol.nano.VeegoProto;
import com.selrevan.video.live.chat.MultiCallback;
import com.selrevan.video.live.chat.module.api.ApiCallbackDispatcher;
import com.selrevan.video.live.chat.module.api.ApiProvider;
import com.selrevan.video.live.chat.module.api.MultiCallbackHandler;
import com.selrevan.video.live.chat.module.api.RequestParams;
import com.selrevan.video.live.chat.module.friends.FriendsTaskHandler;
import com.selrevan.video.live.chat.utility.UIHelper;

import io.reactivex.Observable;

import events.MatchEventType;
import events.EventFlagPredicate;
import events.ThreadEventPredicate;

import java.util.ArrayList;
import java.util.Iterator;

import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableMap;

import runtime.internal.StringUtils;

public final class FriendManager {

    /**
     * Created lazily by getInstance; other code should use that method and not assign this field.
     */
    public static FriendManager instance;

    /**
     * Registered FriendListener objects, without duplicates, read and written only while holding
     * lock.
     */
    public final ArrayList listeners;
    public final Object lock = new Object();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Starts as null and is not set anywhere in this class.
     */
    public friendrequest.TrackerFactory store = null;
    /**
     * Built during field initialization, before the constructor assigns listeners, so the relay
     * must only read manager.listeners when it is called later, not at construction time.
     */
    public final FriendRequestRelay requestRelay = new FriendRequestRelay(this);
    /**
     * Wraps requestRelay, so friend requests arriving through messageRelay end up in the same
     * listener loop.
     */
    public final relay.FriendMessageRelay messageRelay = new relay.FriendMessageRelay(requestRelay);
    public final FriendRecommendSource recommendSource = new FriendRecommendSource();

    /**
     * The method is already synchronized, so the inner check and lock only repeat that guarantee;
     * the first call creates the instance and every later call returns the same one.
     */
    public static synchronized FriendManager getInstance() {
        if (instance == null) {
            synchronized (FriendManager.class) {
                if (instance == null) {
                    instance = new FriendManager();
                }
            }
        }
        return instance;
    }

    public static Observable getRelation(String targetJid) {
        // A jid that is already known locally as a friend skips the network and emits FRIEND right
        // away.
        if (UIHelper.isFriend(targetJid)) return Observable.just(FriendStatus.FRIEND);
        RequestParams requestParams = new RequestParams();
        requestParams.put("targetJid", targetJid);
        requestParams.put("action", 2);
        // The server reply is mapped through toFriendStatus, so a non-1 status yields NO_FRIEND
        // rather than an error.
        return new ObservableMap<>(ApiProvider.friendRelativeRequest(requestParams), FriendManager::toFriendStatus);
    }

    /**
     * Status 1 with isFriend gives FRIEND, status 1 with a pending request gives REQUEST_FRIEND,
     * anything else NO_FRIEND.
     */
    public static FriendStatus toFriendStatus(VeegoProto.FriendRelativeResponse response) {
        // isFriend is checked first, so a reply with status 1 that has both isFriend and a pending
        // request gives FRIEND.
        if (response.status == 1 && response.isFriend) {
            return FriendStatus.FRIEND;
        }
        return response.status == 1 && response.hasFriendRequest > 0 ? FriendStatus.REQUEST_FRIEND : FriendStatus.NO_FRIEND;
    }

    public final void notifyFriend(String jid, String source) {
        synchronized (lock) {
            boolean handled = false;
            Iterator it = listeners.iterator();
            while (it.hasNext()) {
                FriendListener listener = (FriendListener) it.next();
                // Listeners run while lock is held, so a callback must not add or remove
                // listeners, because that changes the list during iteration.
                listener.onFriend(jid, source);
                // The non-short-circuit OR still calls interceptTrack on every listener after one
                // has returned true.
                handled |= listener.interceptTrack(jid);
            }
            // Only when no listener intercepted the jid is the default "other" friend event
            // reported with the given source.
            if (!handled) {
                EventReporter.reportBecomeFriend("other", jid, "", "", false, false, "", source, "none");
            }
        }
    }

    public final void notifyUnfriend(String jid) {
        synchronized (lock) {
            Iterator it = listeners.iterator();
            while (it.hasNext()) {
                FriendListener listener = (FriendListener) it.next();
                listener.onUnfriend(jid);
            }
        }
    }

    public final void addListener(FriendListener listener) {
        synchronized (lock) {
            // contains uses equals, so registering the same listener twice leaves one entry and it
            // is notified once per event.
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public final void removeListener(FriendListener listener) {
        synchronized (lock) {
            listeners.remove(listener);
        }
    }

    public FriendManager() {
        ArrayList tasks = new ArrayList();
        listeners = new ArrayList();
        // Each event from the main-thread source must pass all five filters, applied in order,
        // before it reaches the handler.
        ObservableFilter chain = new ObservableFilter<>(StringUtils.events().sourceOnMain(), new ApiCallbackDispatcher(8));
        chain = new ObservableFilter<>(chain, new ThreadEventPredicate(MatchEventType.MessageAdded));
        chain = new ObservableFilter<>(chain, new EventFlagPredicate(EventFlagPredicate.PRIVATE | 8));
        chain = new ObservableFilter<>(chain, new MultiCallback(2));
        chain = new ObservableFilter<>(chain, new MultiCallbackHandler(9));
        FriendsTaskHandler friendsTaskHandler = new FriendsTaskHandler(this, 6);
        // Errors from the chain go to an empty consumer and are dropped, so a failing upstream
        // ends the subscription silently.
        tasks.add(chain.observeOn(AndroidSchedulers.mainThread()).subscribe(friendsTaskHandler, Functions.emptyConsumer(), Functions.EMPTY_ACTION));
    }

    public interface FriendListener {
        void onFriend(String jid, String source);

        void onFriendRejected(String jid, String source);

        void onFriendRequest(String jid, String source);

        void onUnfriend(String jid);

        /**
         * Returning true makes the notifier skip its default analytics report for this jid.
         */
        boolean interceptTrack(String jid);
    }
}
