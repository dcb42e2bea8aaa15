/*
 * Forwards an Rx error to an ApiCallback: type 0 delegates to ApiHelper.notifyFailure, and every
 * other type calls onFail with the Throwable's toString text.
 */
package com.selrevan.video.live.chat.module.api;

import com.selrevan.video.live.chat.module.messages.history.MessageVideoHistoryFragment;

import io.reactivex.functions.Consumer;

public final class ApiErrorConsumer implements Consumer {
    /**
     * Only 0 has its own branch; any other value takes the default path.
     */
    public final int type;
    public final ApiCallback callback;

    public ApiErrorConsumer(ApiCallback apiCallback, int i2) {
        this.type = i2;
        this.callback = apiCallback;
    }

    @Override // functions.ValueConsumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                ApiHelper.notifyFailure(this.callback, (Throwable) obj);
                return;
            default:
                Throwable th = (Throwable) obj;
                int mode = MessageVideoHistoryFragment.DEFAULT_MODE;
                ApiCallback apiCallback = this.callback;
                // A null callback silently drops the error.
                if (apiCallback != null) {
                    apiCallback.onFail(th.toString());
                    return;
                }
                return;
        }
    }
}
