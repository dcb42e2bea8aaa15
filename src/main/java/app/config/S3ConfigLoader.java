package app.config;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.ApiProvider;
import com.selrevan.video.live.chat.utility.AppHelper;
import com.selrevan.video.live.chat.utility.DensityUtils;

import io.reactivex.Observable;

import java.util.UUID;

import loader.BaseConfigLoader;

import io.reactivex.internal.operators.observable.ObservableMap;

import app.apiconfig.ConfigRequestCallback;
import app.chat.callbacks.EventDispatcher;
import features.FeatureDispatcher;
import app.lazy.LazyHolders;

import io.reactivex.android.schedulers.AndroidSchedulers;

import internal.ErrorConsumer;

public final class S3ConfigLoader extends BaseConfigLoader {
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
        AppHelper.ensureInitialized();
        String bi = AppHelper.getStringById(R.string.download_config_url);
        // A fresh random UUID is used on every call, so no two downloads share this value.
        String uid = UUID.randomUUID().toString();
        Observable observable = ApiProvider.downloadFile(bi, uid);
        FeatureDispatcher obv = new FeatureDispatcher(this, 2);
        // The download runs on LazyHolders.tertiary and results arrive on the main thread. Values
        // go through TaskResultHandler, errors through EventDispatcher, and ErrorConsumer.instance
        // takes the third slot.
        new ObservableMap<>(observable, obv).subscribeOn(LazyHolders.tertiary).observeOn(AndroidSchedulers.mainThread()).subscribe(new TaskResultHandler(callback), new EventDispatcher(callback, 8), ErrorConsumer.instance);
    }
}
