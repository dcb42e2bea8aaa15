/*
 * RxJava Consumer whose accept does nothing, so each received value is dropped.
 */
package com.selrevan.video.live.chat.module.notify;

public final class SilentErrorConsumer implements io.reactivex.functions.Consumer {
    @Override
    public final void accept(Object errorReceived) throws Exception {
    }
}
