/*
 * RxJava Consumer that casts each item to ChatEvent and passes it, with the stored handler, to
 * NotifyManager2.dispatchEvent.
 */
package com.selrevan.video.live.chat.module.notify;

import events.ChatEvent;

public final class MessageEventConsumer implements io.reactivex.functions.Consumer {
    public final NotifyManager2 handler;

    public MessageEventConsumer(NotifyManager2 handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object chatEvent) throws Exception {
        // Any item that is not a ChatEvent throws ClassCastException.
        NotifyManager2.dispatchEvent(handler, (ChatEvent) chatEvent);
    }
}
