/*
 * Serves as an Rx mapping step that turns an upstream value into an ApiProvider request built with
 * the RequestParams given at construction.
 */
package com.selrevan.video.live.chat.module.api;

import io.reactivex.functions.Function;

/**
 * Maps an input to the ApiProvider call chosen by `type`. Every type above 2 uses requestRecommendFriendListCall.
 */
public final class RequestParamsStringMapper implements Function {
    public final int type;
    public final RequestParams params;

    public RequestParamsStringMapper(RequestParams requestParams, int i2) {
        this.type = i2;
        this.params = requestParams;
    }

    @Override // functions.ValueMapper
    public final Object apply(Object obj) throws Exception {
        switch (this.type) {
            case 0:
                return ApiProvider.getUserInfoV2Call(this.params, (String) obj);
            case 1:
                return ApiProvider.requestPaymentChannelCall(this.params, (String) obj);
            case 2:
                // Only this branch passes the value uncast; the others cast it to String and throw
                // ClassCastException on any other input.
                return ApiProvider.requestPaymentVerifyFlow(this.params, obj);
            default:
                return ApiProvider.requestRecommendFriendListCall(this.params, (String) obj);
        }
    }
}
