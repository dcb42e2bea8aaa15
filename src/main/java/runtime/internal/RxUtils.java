package runtime.internal;

import android.content.Intent;
import android.net.Uri;

import com.trello.rxlifecycle3.LifecycleTransformer;

import java.util.LinkedHashSet;
import java.util.Set;

import app.chat.MessageItem;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.User;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import prefs.PreferenceStore;

/**
 * Runs a stream the app's way: the work on the io scheduler, the results on the main thread,
 * bound to a screen's lifecycle where a transformer is given. Also keeps the app versions whose
 * upgrade prompt was shown or ignored.
 */
public final class RxUtils {
    /** Set where a crash in a stream's handler must not take the app down. */
    public static volatile boolean crashShieldEnabled;

    private RxUtils() {
    }

    /** A Completable on io, its end on the main thread. */
    public static Disposable subscribeCompletable(Completable source, Action onComplete, Consumer<? super Throwable> onError) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(onComplete != null ? onComplete : Functions.EMPTY_ACTION,
                        onError != null ? onError : Functions.ON_ERROR_MISSING);
    }

    /** The chat item's time: its message's date, else the item's own timestamp; 0 for no item (the list's first has no previous). */
    public static long getTime(MessageItem item) {
        if (item == null) {
            return 0;
        }
        Message message = item.message;
        if (message != null && message.getDateMillis() != null) {
            return message.getDateMillis();
        }
        return item.timestamp;
    }

    /** Whether the chat item's message was sent by the signed-in user (false for other rows). */
    public static boolean isSentByMe(Object item) {
        if (!(item instanceof MessageItem) || ((MessageItem) item).message == null) {
            return false;
        }
        User me = StringUtils.currentUser();
        Long senderId = ((MessageItem) item).message.getSenderId();
        return me != null && senderId != null && senderId.equals(me.getId());
    }

    /** Subscribes on io, observes on main, binds through the transformer where there is one. */
    public static <T> Disposable subscribe(Observable<T> source, ObservableTransformer<T, T> transformer,
                                           Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        Observable<T> stream = source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        if (transformer != null) stream = stream.compose(transformer);
        return stream.subscribe(onNext != null ? onNext : Functions.emptyConsumer(),
                onError != null ? onError : Functions.ON_ERROR_MISSING);
    }

    public static <T> Disposable subscribe(Observable<T> source, Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return subscribe(source, null, onNext, onError);
    }

    public static <T> Disposable subscribe(Observable<T> source, LifecycleTransformer<T> transformer, Consumer<? super T> onNext) {
        return subscribe(source, transformer, onNext, Functions.ERROR_CONSUMER);
    }

    public static <T> Disposable subscribe(Observable<T> source, Consumer<? super T> onNext) {
        return subscribe(source, null, onNext, Functions.ERROR_CONSUMER);
    }

    /** Runs the stream for its side effects alone. */
    public static <T> Disposable subscribe(Observable<T> source) {
        return subscribe(source, null, null, Functions.ERROR_CONSUMER);
    }

    public static <T> Disposable subscribeOnly(Observable<T> source, Consumer<? super T> onNext) {
        return subscribe(source, null, onNext, Functions.ERROR_CONSUMER);
    }

    public static <T> Disposable execute(Observable<T> source) {
        return subscribe(source);
    }

    public static <T> Disposable execute(Observable<T> source, Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return subscribe(source, null, onNext, onError);
    }

    public static <T> Disposable execute(Observable<T> source, ObservableTransformer<T, T> transformer,
                                         Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return subscribe(source, transformer, onNext, onError);
    }

    public static <T> Disposable submit(Observable<T> source) {
        return subscribe(source);
    }

    public static <T> Disposable combine(Observable<T> source, Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return subscribe(source, null, onNext, onError);
    }

    public static <T> Disposable subscribeWithLifecycle(Observable<T> source, ObservableTransformer<T, T> transformer,
                                                        Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return subscribe(source, transformer, onNext, onError);
    }

    public static <T> Disposable subscribeWithLifecycle(Observable<T> source, ObservableTransformer<T, T> transformer, Consumer<? super T> onNext) {
        return subscribe(source, transformer, onNext, Functions.ERROR_CONSUMER);
    }

    public static <T> Disposable subscribeBound(Observable<T> source, ObservableTransformer<T, T> transformer,
                                                Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return subscribe(source, transformer, onNext, onError);
    }

    public static <T> Disposable subscribeBound(Observable<T> source, ObservableTransformer<T, T> transformer) {
        return subscribe(source, transformer, null, Functions.ERROR_CONSUMER);
    }

    public static <T> Disposable bindObservable(Observable<T> source, ObservableTransformer<T, T> transformer,
                                                Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return subscribe(source, transformer, onNext, onError);
    }

    public static <T> Disposable bindObservable(Observable<T> source, ObservableTransformer<T, T> transformer, Consumer<? super T> onNext) {
        return subscribe(source, transformer, onNext, Functions.ERROR_CONSUMER);
    }

    public static <T> Disposable bindObservable(Observable<T> source, ObservableTransformer<T, T> transformer) {
        return subscribe(source, transformer, null, Functions.ERROR_CONSUMER);
    }

    public static <T> Disposable subscribeObservable(Observable<T> source, Consumer<? super T> onNext) {
        return subscribe(source, null, onNext, Functions.ERROR_CONSUMER);
    }

    public static <T> Disposable subscribeRequest(Observable<T> source, Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return subscribe(source, null, onNext, onError);
    }

    public static <T> Disposable subscribeRequest(Observable<T> source) {
        return subscribe(source);
    }

    /** An intent that opens the store or browser page at the url. */
    public static Intent buildDownloadIntent(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public static Intent createDownloadIntent(String url) {
        return buildDownloadIntent(url);
    }

    private static Set<Integer> ignoredVersions;
    private static Set<Integer> notifiedVersions;

    private static Set<Integer> readVersions(String key) {
        Set<Integer> versions = new LinkedHashSet<>();
        Set<String> stored = PreferenceStore.getInstance().getStringSet(key);
        if (stored != null) {
            for (String v : stored) {
                try {
                    versions.add(Integer.valueOf(v));
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return versions;
    }

    private static void writeVersions(String key, Set<Integer> versions) {
        Set<String> stored = new LinkedHashSet<>();
        for (Integer v : versions) stored.add(String.valueOf(v));
        PreferenceStore.getInstance().putStringSet(key, stored);
    }

    /** Versions whose upgrade prompt the user asked never to see again. */
    public static synchronized Set<Integer> getIgnoredVersions() {
        if (ignoredVersions == null) ignoredVersions = readVersions("versions_never_remind");
        return ignoredVersions;
    }

    public static synchronized void markAsIgnored(int versionCode) {
        getIgnoredVersions().add(versionCode);
        writeVersions("versions_never_remind", ignoredVersions);
    }

    /** Versions whose upgrade notification has been shown. */
    public static synchronized Set<Integer> getNotifiedVersions() {
        if (notifiedVersions == null) notifiedVersions = readVersions("versions_notified");
        return notifiedVersions;
    }

    public static synchronized void addNotifiedVersion(int versionCode) {
        getNotifiedVersions().add(versionCode);
        writeVersions("versions_notified", notifiedVersions);
    }

    /** Drops the versions held in memory, so the next read takes them from the store again. */
    public static synchronized void clearReminderState() {
        ignoredVersions = null;
        notifiedVersions = null;
    }
}
