/*
 * Maps a String from an upstream step into an ApiProvider call built with the stored
 * RequestParams, with type 0 updating personal info and any other value sending an evaluation.
 */
package com.selrevan.video.live.chat.module.api;

import io.reactivex.functions.Function;

public final class ApiProviderRequestFunction
implements Function {
    public final RequestParams params;
    public final int type;

    public ApiProviderRequestFunction(RequestParams requestParams, int type) {
        this.type = type;
        this.params = requestParams;
    }

    @Override
    public final Object apply(Object object) {
        // Type 0 leaves the switch and updates the personal info. Every other type sends the
        // evaluation.
        switch (this.type) {
            default: {
                RequestParams requestParams = this.params;
                // The incoming value must be a String, and any other type throws
                // ClassCastException at the cast.
                return ApiProvider.requestEvaluateCall(requestParams, (String) object);
            }
            case 0: 
        }
        return ApiProvider.updateUserInfoV2Call(this.params, (String) object);
    }
}
