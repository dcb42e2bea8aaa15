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
        // Type 0 leaves the switch and uses the plain query. Every other type uses the paged
        // query.
        switch (this.type) {
            default: {
                RequestParams requestParams = this.params;
                return ApiProvider.queryPaged(requestParams, (String) object);
            }
            case 0: 
        }
        return ApiProvider.query(this.params, (String) object);
    }
}
