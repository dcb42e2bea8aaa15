package com.selrevan.video.live.chat.module.api;

import com.selrevan.video.live.chat.module.api.protocol.nano.ControlCenter;

import endpoint.DynamicUrl;
import endpoint.HttpPost;
import endpoint.Payload;

import reactive.ChatObservable;

/**
 * Control-center endpoint. The full target URL is supplied per call.
 */
public interface CCApi {

    @HttpPost
    ChatObservable<ControlCenter.GetApisResponse> getAPIs(@DynamicUrl String url, @Payload ControlCenter.GetApisRequest request);
}
