/*
 * Delivers Rx values to an ApiCallback by type. Type 0 passes an ActivityResponse to
 * ApiHelper.notifySuccess, type 1 treats the value as a Throwable and reports its text through
 * onFail, and any other type passes a List to onSuccess.
 */
package com.selrevan.video.live.chat.module.api;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.messages.history.MessageVideoHistoryFragment;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class ApiResultConsumer implements Consumer {
    public final int type;
    public final ApiCallback callback;

    public ApiResultConsumer(ApiCallback apiCallback, int i2) {
        this.type = i2;
        this.callback = apiCallback;
    }

    @Override // functions.ValueConsumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                ApiHelper.notifySuccess(this.callback, (VCProto.ActivityResponse) obj);
                return;
            case 1:
                Throwable th = (Throwable) obj;
                th.toString();
                // Unlike the default branch, this one has no null check, so a null callback throws
                // NullPointerException.
                this.callback.onFail(th.toString());
                return;
            default:
                List list = (List) obj;
                int mode = MessageVideoHistoryFragment.DEFAULT_MODE;
                ApiCallback apiCallback = this.callback;
                // A null callback drops the list without error.
                if (apiCallback != null) {
                    apiCallback.onSuccess(list);
                    return;
                }
                return;
        }
    }
}
