/*
 * Hands an Rx result to an ApiCallback through ApiHelper.notifySuccess, with kind deciding whether
 * the result is first cast to a phone-binding response.
 */
package com.selrevan.video.live.chat.module.api;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

import io.reactivex.functions.Consumer;

public final class ApiResponseHandler implements Consumer {

    public final int kind;
    public final ApiCallback callback;

    public ApiResponseHandler(ApiCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void accept(Object result) {
        // Kind 0 needs a VCProto.PhoneBindingResponse, and any other object there throws
        // ClassCastException.
        switch (kind) {
            case 0: ApiHelper.notifySuccess(callback, (VCProto.PhoneBindingResponse)result);
                    break;
            default: ApiHelper.notifySuccess(callback, result);
        }
    }
}
