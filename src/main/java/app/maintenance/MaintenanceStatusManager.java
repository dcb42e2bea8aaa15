package app.maintenance;

import android.annotation.SuppressLint;

import androidx.activity.n_2;

import com.selrevan.video.live.chat.module.api.ApiProvider;
import com.selrevan.video.live.chat.MultiCallback;

import io.reactivex.Observable;

import app.chat.handler.ActionHandler;

import java.util.concurrent.atomic.AtomicBoolean;

import app.reactive.observers.EventSubscription;

import app.reactive.ops.LiveFragmentPagerAdapter;
import app.reactive.ops.RxObservableSource2;
import app.reactive.ops.SingleObserveStage;

import runtime.internal.StringUtils;

import app.threadevents.MatchEventType;
import app.threadevents.ThreadEventPredicate;
import app.threadevents.EventFlagPredicate;

import app.lazy.LazyHolders;

import app.callbacks.IndexedCallback;

import app.billing.DispatchCallback;

import app.chat.callbacks.EventDispatcher;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.reactive.internal.RxDefaults;

import app.reactive.registry.SubscriptionRegistry;

import com.selrevan.video.live.chat.module.friends.FriendsTaskHandler;

/**
 * Lazily created singleton that listens for message events and requests maintenance status at most
 * once at a time.
 */
public final class MaintenanceStatusManager {
    public static MaintenanceStatusManager instance;
    public final AtomicBoolean requesting = new AtomicBoolean(false);
    public final AtomicBoolean maintenanceShown = new AtomicBoolean(false);
    public final AtomicBoolean comingSoonShown = new AtomicBoolean(false);

    public MaintenanceStatusManager() {
        // Filters applied in order: main-thread source, MultiCallback, MessageAdded thread events,
        // then flags n_2.o | 8. Matches reach EventDispatcher on the main thread.
        EventDispatcher eventDispatcher = new EventDispatcher(this, 12);
        Observable sourceOnMain = StringUtils.getInstance().sourceOnMain();
        MultiCallback multiCallback = new MultiCallback(12);
        LiveFragmentPagerAdapter filtered = new LiveFragmentPagerAdapter<>(sourceOnMain, multiCallback);
        MatchEventType eventType = MatchEventType.MessageAdded;
        ThreadEventPredicate threadPredicate = new ThreadEventPredicate(eventType);
        LiveFragmentPagerAdapter threadFiltered = new LiveFragmentPagerAdapter<>(filtered, threadPredicate);
        int flags = n_2.o | 8;
        EventFlagPredicate flagPredicate = new EventFlagPredicate(flags);
        LiveFragmentPagerAdapter flagFiltered = new LiveFragmentPagerAdapter<>(threadFiltered, flagPredicate);
        IndexedCallback indexedCallback = new IndexedCallback(14);
        EventSubscription subscription = new LiveFragmentPagerAdapter<>(flagFiltered, indexedCallback).observeOn(AndroidSchedulers.mainThread()).subscribe(eventDispatcher, new DispatchCallback(10), RxDefaults.NO_OP);
        try {
            new SubscriptionRegistry<>().add(subscription);
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The method is already synchronized, so the inner check and lock add nothing. The
     * constructor, and its subscription, runs once.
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
        // Skips the call while requesting is true, so a pending request is not repeated.
        if (!this.requesting.get()) {
            this.requesting.set(true);
            RxObservableSource2 source = ApiProvider.requestMaintenanceStatus().subscribeOn(LazyHolders.scheduler).observeOn(AndroidSchedulers.mainThread());
            SingleObserveStage singleObserveStage = new SingleObserveStage<>(source);
            FriendsTaskHandler taskHandler = new FriendsTaskHandler(this, 11);
            ActionHandler actionHandler = new ActionHandler(this, 13);
            // No lifecycle binding here; the request runs to completion.
            singleObserveStage.subscribe(taskHandler, actionHandler, RxDefaults.NO_OP);
        }
    }
}
