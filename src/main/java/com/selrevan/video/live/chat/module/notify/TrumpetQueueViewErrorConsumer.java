/*
 * RxJava Consumer whose accept does nothing, so subscription errors in TrumpetQueueView are
 * dropped.
 */
package com.selrevan.video.live.chat.module.notify;

public final class TrumpetQueueViewErrorConsumer implements io.reactivex.functions.Consumer {
    @Override
    public final void accept(Object errorReceived) throws Exception {
    }
}
