package com.selrevan.video.live.chat.module.api;

import io.reactivex.functions.Function;

/**
 * Maps a string to the ApiProvider call chosen by `type`. Every type above 2 uses getAttributionResultInternalCall. A
 * non-String input throws ClassCastException.
 */
public final class RequestParamsProviderMapper implements Function {
    public final int type;
    public final RequestParams params;

    public RequestParamsProviderMapper(RequestParams requestParams, int i2) {
        this.type = i2;
        this.params = requestParams;
    }

    @Override // functions.ValueMapper
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                return ApiProvider.requestLikeNumberCall(this.params, (String) obj);
            case 1:
                return ApiProvider.requestPaidOnlineFriendsListCall(this.params, (String) obj);
            case 2:
                return ApiProvider.requestAttributionCall(this.params, (String) obj);
            default:
                return ApiProvider.getAttributionResultInternalCall(this.params, (String) obj);
        }
    }
}
