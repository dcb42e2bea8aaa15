package app.features;

import android.os.SystemClock;
import android.text.TextUtils;

import com.selrevan.video.live.chat.module.api.ApiProvider;
import com.selrevan.video.live.chat.module.api.MultiCallbackHandler;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.utility.ResultCallback;

import app.billing.SkuPurchaseCallback;
import app.billing2.TaskResultHandler;
import app.chat.callbacks.EventDispatcher;
import app.session.SessionManager;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import io.reactivex.internal.observers.LambdaObserver;

import qi.j0_2;

import runtime.internal.RxUtils;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.schedulers.Schedulers;

public final class PaymentChannelManager {
    public static PaymentChannelManager sInstance;
    public LambdaObserver channelsRequest;
    public volatile VCProto.InstalledAppInfo[] installedApps;
    public LambdaObserver installAppsRequest;
    public String lastKey;
    public long lastFetchTime;
    public boolean loaded;
    public VCProto.PaymentChannelsV2Response paymentChannels;
    /**
     * Iterated while holding this manager's lock.
     */
    public final HashSet<ResultCallback> listeners;

    public PaymentChannelManager() {
        this.lastFetchTime = 0L;
        this.loaded = false;

        listeners = new HashSet<>();
        // Registering here means a later main-info change triggers a refetch.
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
    public final Disposable fetchChannels(final SkuPurchaseCallback skuPurchaseCallback, final String s) {
        VCProto.PaymentChannelsV2Response channels;
        boolean shouldFetch = true;
        // A cache hit needs the same key, a stored result with status 1, and less than ten minutes
        // since lastFetchTime. For example, a fetch at 1,000,000 ms checked at 1,500,000 ms gives
        // a difference of 500,000, which is below 600,000, so the cache is used.
        if (TextUtils.equals(s, this.lastKey) && (channels = this.paymentChannels) != null && channels.status == 1
                && Math.abs(SystemClock.elapsedRealtime() - this.lastFetchTime) < TimeUnit.MINUTES.toMillis(10L)) {
            shouldFetch = false;
        }
        if (shouldFetch) {
            if (this.channelsRequest != null) {
                DisposableHelper.dispose(this.channelsRequest);
            }
            // Success is handled by TaskResultHandler kind 1. Failure goes to
            // FriendsRefreshConsumer kind 0, which redelivers the stored channels.
            this.channelsRequest = RxUtils.subscribeResult(ApiProvider.requestPaymentChannelV2(), new TaskResultHandler(1, this, s, skuPurchaseCallback), new FriendsRefreshConsumer(0, this, skuPurchaseCallback));
            if (this.installAppsRequest != null) {
                DisposableHelper.dispose(this.installAppsRequest);
            }
            // The installed-apps list is requested alongside the channels and passes through
            // InstalledAppsFunction for logging.
            final Observable installAppObservable = ApiProvider.createInstallAppObservableAsync();
            installAppObservable.getClass();
            final Observable wrapped = new qi.f_2<>(installAppObservable);
            final Scheduler scheduler = Schedulers.io();
            final j0_2 subscribed = wrapped.o(scheduler);
            final InstalledAppsFunction installedAppsFunction = new InstalledAppsFunction(this);
            this.installAppsRequest = new ObservableMap<>(subscribed, installedAppsFunction).l(scheduler)
                    .subscribe(new EventDispatcher(this, 3), new MultiCallbackHandler(4), Functions.EMPTY_ACTION);
            // Only the channel request is returned; the installed-apps request stays in
            // installAppsRequest.
            return this.channelsRequest;
        }
        // On a cache hit, the stored result is delivered synchronously and no request is made.
        this.notifyChannelListeners(this.paymentChannels);
        if (skuPurchaseCallback != null) {
            skuPurchaseCallback.onChannelsLoaded(this.paymentChannels);
        }
        return null;
    }

    public final void notifyChannelListeners(final VCProto.PaymentChannelsV2Response paymentChannelsV2Response) {
        synchronized (this) {
            for (final ResultCallback listener : this.listeners) {
                listener.onResult(paymentChannelsV2Response);
            }
        }
    }
}
