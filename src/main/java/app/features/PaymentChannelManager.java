/*
 * Loads and caches the list of payment channels, shared through getInstance. fetchChannels either
 * reuses the last successful answer or starts a new request, cancelling the previous one, and also
 * starts a lookup of installed payment apps. Request results go through onChannelsLoaded or
 * onChannelsFailed, which push the kept channels to every registered listener and then to the
 * caller's callback. The CurrencyListener registered in the constructor zeroes the fetch time and
 * calls fetchChannels again whenever main info arrives.
 */
package app.features;

import android.os.SystemClock;
import android.text.TextUtils;

import com.selrevan.video.live.chat.module.api.ApiProvider;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.utility.ResultCallback;

import app.chat.callbacks.EventDispatcher;
import app.analytics.EventReporter;
import app.session.SessionManager;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import io.reactivex.internal.observers.LambdaObserver;

import runtime.internal.RxUtils;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.schedulers.Schedulers;

public final class PaymentChannelManager {
    /**
     * Created lazily by getInstance with double-checked locking on the class.
     */
    public static PaymentChannelManager sInstance;
    /**
     * Disposed before a new request starts, so only the newest request's result reaches the
     * handlers.
     */
    public LambdaObserver channelsRequest;
    public volatile VCProto.InstalledAppInfo[] installedApps;
    public LambdaObserver installAppsRequest;
    /**
     * Key of the last accepted answer; together with paymentChannels and lastFetchTime it decides
     * whether fetchChannels can reuse it.
     */
    public String lastKey;
    /**
     * elapsedRealtime at the last accepted answer; 0 until one arrives, and reset to 0 by
     * CurrencyListener.
     */
    public long lastFetchTime;
    public boolean loaded;
    /**
     * Last answer with status 1; later failures do not clear it, so listeners keep getting it
     * rather than null once one load succeeded.
     */
    public VCProto.PaymentChannelsV2Response paymentChannels;
    public final HashSet<ResultCallback> listeners;

    public PaymentChannelManager() {
        this.lastFetchTime = 0L;
        this.loaded = false;

        listeners = new HashSet<>();
        // The listener holds this manager, so each main info change can start a new fetch.
        SessionManager.getInstance().addMainInfoListener(new CurrencyListener(this));
    }

    public static PaymentChannelManager getInstance() {
        if (PaymentChannelManager.sInstance == null) {
            synchronized (PaymentChannelManager.class) {
                if (PaymentChannelManager.sInstance == null) {
                    PaymentChannelManager.sInstance = new PaymentChannelManager();
                }
            }
        }
        return PaymentChannelManager.sInstance;
    }

    /**
     * Requests the payment channels unless a successful result for the same key is younger than
     * ten minutes; in that case the cached result is delivered and null is returned.
     */
    public final Disposable fetchChannels(final ResultCallback skuPurchaseCallback, final String s) {
        VCProto.PaymentChannelsV2Response channels;
        boolean shouldFetch = true;
        // Example: the same key, a kept status 1 answer and an age of 4 minutes give reuse; an age
        // of 11 minutes or a different key starts a request.
        if (TextUtils.equals(s, this.lastKey) && (channels = this.paymentChannels) != null && channels.status == 1
                && Math.abs(SystemClock.elapsedRealtime() - this.lastFetchTime) < TimeUnit.MINUTES.toMillis(10L)) {
            shouldFetch = false;
        }
        if (shouldFetch) {
            // Disposing the old observer drops its pending result, so an older answer cannot
            // arrive after the newer one.
            if (this.channelsRequest != null) {
                DisposableHelper.dispose(this.channelsRequest);
            }
            // Success is handled by onChannelsLoaded. Failure goes to onChannelsFailed, which
            // redelivers the stored channels.
            this.channelsRequest = (LambdaObserver) RxUtils.subscribe(ApiProvider.requestPaymentChannelV2(), response -> onChannelsLoaded(s, skuPurchaseCallback, response), error -> onChannelsFailed(skuPurchaseCallback, error));
            if (this.installAppsRequest != null) {
                DisposableHelper.dispose(this.installAppsRequest);
            }
            final Observable installAppObservable = ApiProvider.createInstallAppObservableAsync();
            installAppObservable.getClass();
            final Observable wrapped = installAppObservable;
            final Scheduler scheduler = Schedulers.io();
            final Observable subscribed = wrapped.subscribeOn(scheduler);
            final InstalledAppsFunction installedAppsFunction = new InstalledAppsFunction(this);
            // The installed-app lookup runs and is observed on io; the logged array goes to
            // EventDispatcher, and its errors are dropped by an empty consumer.
            this.installAppsRequest = (LambdaObserver) new ObservableMap<>(subscribed, installedAppsFunction).observeOn(scheduler)
                    .subscribe(new EventDispatcher(this, 3), Functions.emptyConsumer(), Functions.EMPTY_ACTION);
            // The new channel request is returned so the caller can dispose it; the reuse path
            // below returns null.
            return this.channelsRequest;
        }
        // On reuse, listeners and the callback get the cached answer right away, on the caller's
        // thread.
        this.notifyChannelListeners(this.paymentChannels);
        if (skuPurchaseCallback != null) {
            skuPurchaseCallback.onResult(this.paymentChannels);
        }
        return null;
    }

    /**
     * Keeps a status 1 answer (with its key and time); listeners and the callback get the kept
     * channels either way, which may be null.
     */
    public final void onChannelsLoaded(String key, ResultCallback callback, VCProto.PaymentChannelsV2Response response) {
        String status = "success";
        String reason = null;
        if (response != null && response.status == 1) {
            lastKey = key;
            paymentChannels = response;
            lastFetchTime = SystemClock.elapsedRealtime();
        } else {
            // A null answer is reported as null response and any other status as invalid response;
            // neither touches the kept channels.
            reason = response == null ? "null response" : "invalid response";
            status = "failed";
        }
        EventReporter.reportPaymentChannelLoadResult(status, reason, response);
        notifyChannelListeners(paymentChannels);
        if (callback != null) {
            callback.onResult(paymentChannels);
        }
    }

    /** A failed request redelivers the kept channels. */
    public final void onChannelsFailed(ResultCallback callback, Throwable error) {
        EventReporter.reportPaymentChannelLoadResult("failed", error.toString(), null);
        notifyChannelListeners(paymentChannels);
        if (callback != null) {
            callback.onResult(paymentChannels);
        }
    }

    public final void notifyChannelListeners(final VCProto.PaymentChannelsV2Response paymentChannelsV2Response) {
        // Every listener gets the same object, possibly null, while the manager's lock is held.
        synchronized (this) {
            for (final ResultCallback listener : this.listeners) {
                listener.onResult(paymentChannelsV2Response);
            }
        }
    }
}
