/*
 * Bridges RxJava errors to an ApiCallback: each error reaches onFail as its string form, and is
 * dropped when the callback is null.
 */
package com.selrevan.video.live.chat.module.messages.videohistory;

import com.selrevan.video.live.chat.module.api.ApiCallback;

import io.reactivex.functions.Consumer;

public final class ApiErrorConsumer implements Consumer {

    public final ApiCallback callback;

    public ApiErrorConsumer(ApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object err) {
        if (callback != null) {
            callback.onFail(err.toString());
        }
    }
}
