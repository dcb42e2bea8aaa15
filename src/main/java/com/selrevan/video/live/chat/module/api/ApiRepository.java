/*
 * Builds and caches the app's two Retrofit services on VSApi.BASE_URL, creating each one on first
 * request and reusing it afterwards. getApi wires VSApi to the proto converter and a client with
 * long timeouts and no interceptor. getExtraApi wires ExtraApi to a client with short timeouts and
 * an interceptor that sets fixed headers on every request, and adds no converter. Both getters use
 * double-checked locking on the same class lock, so building one service briefly blocks the other.
 */
package com.selrevan.video.live.chat.module.api;

import com.selrevan.video.live.chat.module.api.converter.ProtoConverterFactory;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class ApiRepository {

    /**
     * Both getters pass this as the accept header, and the interceptor also writes it as
     * Content-Type, so ExtraApi requests carry it in both headers.
     */
    public static final String CONTENT_TYPE = "application/octet-stream";

    /**
     * volatile, so a thread that skips the lock on the first null check still sees a fully built
     * proxy.
     */
    private static volatile VSApi vsApi;
    private static volatile ExtraApi extraApi;

    /**
     * Only the ExtraApi client adds this interceptor. header() replaces any value already present,
     * so these three headers override ones set from Retrofit annotations.
     */
    public static class HttpHeaderInterceptor implements Interceptor {

        private String acceptHeader;

        public HttpHeaderInterceptor(String acceptHeader) {
            this.acceptHeader = acceptHeader;
        }

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            Request.Builder requestBuilder = request.newBuilder();

            requestBuilder.header("Accept", acceptHeader);
            requestBuilder.header("Content-Type", CONTENT_TYPE);
            requestBuilder.header("User-Agent", "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_12_0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/55.0.2883.95 Safari/537.36");
            request = requestBuilder.build();

            return chain.proceed(request);
        }
    }

    /**
     * Returns null if building throws. getApi then turns that into a NullPointerException with the
     * message "client == null" rather than building a service without a client.
     */
    public static OkHttpClient buildApiClient(String acceptHeader) {
        try {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.retryOnConnectionFailure(true);
            builder.connectTimeout(30L, TimeUnit.SECONDS);
            builder.readTimeout(60L, TimeUnit.SECONDS);
            builder.writeTimeout(60L, TimeUnit.SECONDS);
            return builder.build();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same shape as buildApiClient plus the header interceptor. It uses a 5 second connect timeout
     * and 15 second read and write timeouts, so stalled ExtraApi calls fail sooner than VSApi
     * calls.
     */
    public static OkHttpClient buildExtraApiClient(String acceptHeader) {
        try {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.addInterceptor(new HttpHeaderInterceptor(acceptHeader));
            builder.retryOnConnectionFailure(true);
            builder.connectTimeout(5L, TimeUnit.SECONDS);
            builder.readTimeout(15L, TimeUnit.SECONDS);
            builder.writeTimeout(15L, TimeUnit.SECONDS);
            return builder.build();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static VSApi getApi() {
        if (vsApi == null) {
            synchronized (ApiRepository.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating a service.
                if (vsApi == null) {
                    Retrofit.Builder builder = new Retrofit.Builder();
                    builder.baseUrl(VSApi.BASE_URL);
                    builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
                    builder.addConverterFactory(Objects.requireNonNull(ProtoConverterFactory.create(8.976251685E06, 8.976251685E06), "factory == null"));
                    builder.client(Objects.requireNonNull(buildApiClient(CONTENT_TYPE), "client == null"));
                    vsApi = builder.build().create(VSApi.class);
                }
            }
        }
        return vsApi;
    }

    public static ExtraApi getExtraApi() {
        if (extraApi == null) {
            synchronized (ApiRepository.class) {
                // No converter factory is added, so ExtraApi methods can only return Retrofit's
                // built-in types such as ResponseBody.
                if (extraApi == null) {
                    Retrofit.Builder builder = new Retrofit.Builder();
                    builder.baseUrl(VSApi.BASE_URL);
                    builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
                    builder.client(Objects.requireNonNull(buildExtraApiClient(CONTENT_TYPE), "client == null"));
                    extraApi = builder.build().create(ExtraApi.class);
                }
            }
        }
        return extraApi;
    }
}
