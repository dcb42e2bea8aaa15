package com.selrevan.video.live.chat.module.api;

import io.reactivex.functions.Function;

/**
 * Maps a string to the ApiProvider call chosen by `type`. Every type above 2 uses requestPaymentOrderCall. A
 * non-String input throws ClassCastException.
 */
public final class RequestParamsFunctionMapper implements Function {
    public final int type;
    public final RequestParams params;

    public RequestParamsFunctionMapper(RequestParams requestParams, int i2) {
        this.type = i2;
        this.params = requestParams;
    }

    @Override // functions.ValueMapper
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                return ApiProvider.requestPaymentTokenCall(this.params, (String) obj);
            case 1:
                return ApiProvider.requestAnchorLanguagesCall(this.params, (String) obj);
            case 2:
                return ApiProvider.requestPaymentVerifyCall(this.params, (String) obj);
            default:
                return ApiProvider.requestPaymentOrderCall(this.params, (String) obj);
        }
    }
}
