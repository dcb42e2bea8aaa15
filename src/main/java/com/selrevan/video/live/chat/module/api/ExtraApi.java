package com.selrevan.video.live.chat.module.api;

import endpoint.DynamicUrl;
import endpoint.HttpGet;
import endpoint.RequestTag;
import endpoint.Streamed;

import okhttp3.ResponseBody;

import reactive.ChatObservable;

/**
 * Used for raw file downloads. Its proxy has no converter, so it returns ResponseBody only.
 */
public interface ExtraApi {

    /**
     * The full file URL is passed per call. The range value travels as a request tag rather than
     * as a parameter of the URL.
     */
    @HttpGet
    @Streamed
    ChatObservable<ResponseBody> downloadFile(@DynamicUrl String fileUrl, @RequestTag String range);
}
