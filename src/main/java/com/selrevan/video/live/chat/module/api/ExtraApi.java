/*
 * Retrofit service that streams the file at a given URL as a raw body and attaches the range
 * string as a request tag.
 */
package com.selrevan.video.live.chat.module.api;

import retrofit2.http.Url;
import retrofit2.http.GET;
import retrofit2.http.Tag;
import retrofit2.http.Streaming;

import okhttp3.ResponseBody;

import io.reactivex.Observable;

public interface ExtraApi {

    @GET
    @Streaming
    Observable<ResponseBody> downloadFile(@Url String fileUrl, @Tag String range);
}
