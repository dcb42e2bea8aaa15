/*
 * Delivers an async call's outcome: a typed result or an error message.
 */
package com.selrevan.video.live.chat.module.api;

public interface ApiCallback<T> {

    void onSuccess(T t);

    void onFail(String errorMsg);
}
