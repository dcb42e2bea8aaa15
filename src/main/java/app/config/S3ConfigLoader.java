/*
 * Fetches the server configuration from a download URL held in a string resource and reports it
 * through the callback. Each load passes a new random UUID along with the URL, and each emitted
 * value goes through MappingFunction before the subscriber sees it.
 */
package app.config;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.ApiProvider;
import com.selrevan.video.live.chat.utility.AppHelper;
import com.selrevan.video.live.chat.utility.DensityUtils;

import io.reactivex.Observable;

import java.util.UUID;

import app.request.ApiRequest;

import io.reactivex.internal.operators.observable.ObservableMap;

import app.apiconfig.ConfigRequestCallback;
import app.chat.callbacks.EventDispatcher;
import app.features.MappingFunction;
import app.lazy.LazyHolders;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.internal.functions.Functions;

public final class S3ConfigLoader extends ApiRequest {
    public S3ConfigLoader() {
        super(1);
    }

    @Override
    public final String getName() {
        return "S3";
    }

    @Override
    public final void load(final ConfigRequestCallback callback) {
        String tag = DensityUtils.TAG;
        AppHelper.getInstance();
        String bi = AppHelper.getStringById(R.string.download_config_url);
        // A fresh identifier is generated on every call, so repeated loads do not reuse one.
        String uid = UUID.randomUUID().toString();
        Observable observable = ApiProvider.downloadFile(bi, uid);
        // Converts each downloaded value before it reaches TaskResultHandler, which casts whatever
        // arrives to ServerConfig.
        MappingFunction obv = new MappingFunction(this, 2);
        // The download runs on LazyHolders.tertiary and results arrive on the main thread. Values
        // go through TaskResultHandler, errors through EventDispatcher, and Functions.EMPTY_ACTION
        // takes the third slot.
        new ObservableMap<>(observable, obv).subscribeOn(LazyHolders.tertiary).observeOn(AndroidSchedulers.mainThread()).subscribe(new TaskResultHandler(callback), new EventDispatcher(callback, 8), Functions.EMPTY_ACTION);
    }
}
