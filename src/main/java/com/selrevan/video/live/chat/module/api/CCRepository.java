/*
 * Lazily builds and caches the CCApi Retrofit service on VSApi.BASE_URL, using the proto
 * converter, the RxJava2 adapter and its own client. It also reads the control-center URL from
 * remote config. The private constructor keeps the class static-only.
 */
package com.selrevan.video.live.chat.module.api;

import com.selrevan.video.live.chat.module.api.converter.ProtoConverterFactory;

import config.RemoteConfigManager;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import app.config2.ServerConfig;

public class CCRepository {

    /**
     * This field shares its name with the CCApi type, yet CCApi.class in getCCApi still refers to
     * the interface, because a class literal always names a type.
     */
    private static volatile CCApi CCApi;

    private CCRepository() {
    }

    private static OkHttpClient buildControlCenterClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.retryOnConnectionFailure(true);
        builder.connectTimeout(30L, TimeUnit.SECONDS);
        builder.readTimeout(60L, TimeUnit.SECONDS);
        builder.writeTimeout(60L, TimeUnit.SECONDS);
        return builder.build();
    }

    /**
     * The synchronized method and the inner block both lock CCRepository.class, so every call
     * serializes on that lock even after the service exists.
     */
    public synchronized static CCApi getCCApi() {
        if (CCApi == null) {
            synchronized (CCRepository.class) {
                if (CCApi == null) {
                    Retrofit.Builder builder = new Retrofit.Builder();
                    builder.baseUrl(VSApi.BASE_URL);
                    builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
                    builder.addConverterFactory(Objects.requireNonNull(ProtoConverterFactory.create(5.6481325225E06, 5.6481325225E06), "factory == null"));
                    builder.client(Objects.requireNonNull(buildControlCenterClient(), "client == null"));
                    CCApi = builder.build().create(CCApi.class);
                }
            }
        }

        return CCApi;
    }

    public static String getCCApiCacheKey() {
        ServerConfig serverConfig = RemoteConfigManager.getInstance().config;
        // Null until RemoteConfigManager holds a config; otherwise the config's ccApiUrl, which
        // may itself be null.
        return serverConfig != null ? serverConfig.ccApiUrl : null;
    }
}
