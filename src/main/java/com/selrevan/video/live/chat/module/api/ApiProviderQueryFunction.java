/*
 * Maps a String from an upstream step into an ApiProvider call built with the stored
 * RequestParams, with type 0 asking for maintenance status and any other value confirming a
 * payment.
 */
package com.selrevan.video.live.chat.module.api;

import io.reactivex.functions.Function;

public final class ApiProviderQueryFunction
implements Function {
    public final RequestParams params;
    public final int type;

    public ApiProviderQueryFunction(RequestParams requestParams, int type) {
        this.type = type;
        this.params = requestParams;
    }

    @Override
    public final Object apply(Object object) {
        // Type 0 leaves the switch and requests the maintenance status. Every other type confirms the
        // payment.
        switch (this.type) {
            default: {
                RequestParams requestParams = this.params;
                // The incoming value must be a String, and any other type throws
                // ClassCastException at the cast.
                return ApiProvider.requestPaymentConfirmCall(requestParams, (String) object);
            }
            case 0: 
        }
        return ApiProvider.requestMaintenanceStatusCall(this.params, (String) object);
    }
}
