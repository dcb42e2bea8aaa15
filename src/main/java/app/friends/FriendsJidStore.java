/*
 * Loads the complete friend jid list in pages and hands it to FriendsRefreshConsumer on the main
 * thread. refresh builds a chain in which each page passes through FriendsJidPageMapper and
 * FriendsJidListHandler. Those two append to a list created fresh for each refresh and store the
 * next cursor in nextPageJid. Errors go to an EventDispatcher. The store is a lazily created,
 * process-wide singleton.
 */
package app.friends;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.disposables.DisposableHelper;

import app.chat.callbacks.EventDispatcher;
import app.features.FriendsRefreshConsumer;

import com.selrevan.video.live.chat.module.friends.FriendsTaskHandler;

import io.reactivex.Observable;

import io.reactivex.internal.observers.LambdaObserver;

import io.reactivex.internal.operators.observable.ObservableJust;
import io.reactivex.internal.operators.observable.ObservableMap;

import viewmodel.ListViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FriendsJidStore extends ListViewModel<List<String>> {
    public static FriendsJidStore instance;
    public final AtomicBoolean loading = new AtomicBoolean(false);
    /**
     * FriendsJidListHandler writes this cursor on the io thread after each page, and the repeat
     * condition reads it; an empty value stops the paging.
     */
    public String nextPageJid = "";
    public LambdaObserver subscription;

    public static FriendsJidStore getInstance() {
        if (instance == null) {
            synchronized (FriendsJidStore.class) {
                if (instance == null) {
                    instance = new FriendsJidStore();
                }
            }
        }
        return instance;
    }

    @Override
    public final void refresh(int i) {
        // The previous chain is disposed first so that only one paging chain runs at a time, since
        // every chain shares nextPageJid.
        if (this.subscription != null) {
            DisposableHelper.dispose(this.subscription);
            this.subscription = null;
        }
        ArrayList arrayList = new ArrayList();
        Observable source = Observable.just(new Object());
        // repeatUntil re-subscribes this whole chain, so each pass starts from a fresh
        // Observable.just and requests one more page. The condition is checked only after a pass
        // completes, so at least one page is always requested.
        Observable pages = new ObservableMap<>(source, new FriendsTaskHandler(this, 4)).flatMap(new FriendsJidPageMapper(this, arrayList));
        // Pages are fetched one after another until the server gives no next cursor; the last answer
        // goes to FriendsRefreshConsumer with the whole list.
        this.subscription = (LambdaObserver) pages.repeatUntil(() -> android.text.TextUtils.isEmpty(nextPageJid)).takeLast(1).onTerminateDetach().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FriendsRefreshConsumer(4, this, arrayList), new EventDispatcher(this, 13), Functions.EMPTY_ACTION);
    }
}
