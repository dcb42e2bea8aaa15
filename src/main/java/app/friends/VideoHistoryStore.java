/*
 * Keeps the video history list in sync with VideoHistoryManager. The lazily created singleton
 * registers itself as a history listener, and each save or delete event triggers a reload. A
 * reload runs VideoHistoryLoader on the io scheduler and passes its output through two mapping
 * steps. It then delivers the result on the main thread to a TaggedCallbackDispatcher, and errors
 * go to a DispatchCallback.
 */
package app.friends;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.disposables.DisposableHelper;

import android.annotation.SuppressLint;

import app.billing.DispatchCallback;
import app.live.media.VideoHistoryManager;

import viewmodel.ListViewModel;

import co.weldania.core.dao.VideoHistoryInfo;

import com.selrevan.video.live.chat.module.billing.ui.intent.TaggedCallbackDispatcher;
import com.selrevan.video.live.chat.module.friends.ActionFunction;
import com.selrevan.video.live.chat.module.messages.videohistory.VideoHistoryItem;

import friends2.ResultMapper;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.operators.observable.ObservableMap;

import videohistory.VideoHistoryHelperImpl;
import videohistory.VideoHistoryLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class VideoHistoryStore extends ListViewModel<Map<String, List<VideoHistoryItem>>> implements VideoHistoryManager.VideoHistoryListener {
    public static VideoHistoryStore instance;
    public Disposable subscription;

    /**
     * The store registers only once, even if it is constructed again. If the manager's listener
     * list is null, this store receives no history events.
     */
    public VideoHistoryStore() {
        ArrayList listeners = VideoHistoryManager.instance.listeners;
        if (listeners != null && !listeners.contains(this)) {
            listeners.add(this);
        }
    }

    public static VideoHistoryStore getInstance() {
        if (instance == null) {
            synchronized (VideoHistoryStore.class) {
                if (instance == null) {
                    instance = new VideoHistoryStore();
                }
            }
        }
        return instance;
    }

    /**
     * Any save, whatever the entry, reloads the whole history instead of patching the current
     * list.
     */
    @Override
    public final void onHistorySaved(VideoHistoryInfo videoHistoryInfo) {
        refresh();
    }

    @Override
    public final void onHistoryDeleted() {
        refresh();
    }

    @Override
    @SuppressLint({"CheckResult"})
    public final void refresh(int i) {
        // Dropping the earlier load means only the latest reload can deliver a result, so a
        // slower, older query does not overwrite newer data.
        if (this.subscription != null) {
            this.subscription.dispose();
            this.subscription = null;
        }
        VideoHistoryHelperImpl helper = new VideoHistoryHelperImpl();
        TaggedCallbackDispatcher onResult = new TaggedCallbackDispatcher(this, 11);
        // ObservableCreate invokes VideoHistoryLoader on each subscription, so the loader runs
        // anew on every refresh.
        this.subscription = new ObservableMap<>(new ObservableMap<>(new ObservableCreate<>(new VideoHistoryLoader()), new ActionFunction(2)), new ResultMapper(helper, 3)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(onResult, new DispatchCallback(13), Functions.EMPTY_ACTION);
    }
}
