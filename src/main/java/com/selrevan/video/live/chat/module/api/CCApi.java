/*
 * Retrofit service with one POST that sends a ControlCenter GetApisRequest to a caller-given URL
 * and emits the GetApisResponse.
 */
package com.selrevan.video.live.chat.module.api;

import com.selrevan.video.live.chat.module.api.protocol.nano.ControlCenter;

import retrofit2.http.Url;
import retrofit2.http.POST;
import retrofit2.http.Body;

import io.reactivex.Observable;

public interface CCApi {

    @POST
    Observable<ControlCenter.GetApisResponse> getAPIs(@Url String url, @Body ControlCenter.GetApisRequest request);
}
