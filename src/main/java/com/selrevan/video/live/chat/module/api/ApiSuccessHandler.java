/*
 * Delivers an Rx result to an ApiCallback. Kind 0 goes through ApiHelper.notifySuccess, and every
 * other kind casts to FriendsListData and calls onSuccess directly.
 */
package com.selrevan.video.live.chat.module.api;

import com.selrevan.video.live.chat.module.messages.FriendsListData;

import io.reactivex.functions.Consumer;

public final class ApiSuccessHandler implements Consumer {

    public final int kind;
    public final ApiCallback callback;

    public ApiSuccessHandler(ApiCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void accept(Object result) {
        switch (kind) {
            case 0:     ApiHelper.notifySuccess(callback, result);
                        break;
            // A result that is not FriendsListData throws ClassCastException here.
            default:    callback.onSuccess((FriendsListData)result);
        }
    }
}
