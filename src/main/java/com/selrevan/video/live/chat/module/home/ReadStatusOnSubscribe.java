/*
 * Emits from a chat event's message: type 0 emits the sender's entity ID once and completes, while
 * any other type marks the message read, persists it with update, and completes without emitting.
 */
package com.selrevan.video.live.chat.module.home;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.internal.operators.observable.ObservableCreate;
import events.ChatEvent;

public final class ReadStatusOnSubscribe implements ObservableOnSubscribe<String> {

    public final int type;

    public final ChatEvent event;

    public ReadStatusOnSubscribe(ChatEvent event, int type) {
        this.type = type;
        this.event = event;
    }

    @Override
    public final void subscribe(ObservableEmitter<String> e) {
        switch (type) {
            case 0: {
                // 发出发送者的 entityID
                String entityID = event.message.getSender().getEntityID();
                e.onNext(entityID);
                e.onComplete();
                return;
            }
            default:
                event.message.setIsRead(Boolean.TRUE);
                event.message.update();
                e.onComplete();
        }
    }
}
