package com.selrevan.video.live.chat.module.home;

import events.ChatEvent;

/**
 * Type 0 emits the sender's entity ID and completes. Any other type marks the message read, saves
 * it and completes without emitting.
 */
public final class ReadStatusOnSubscribe implements di.r_2<String> {

    public final int type;

    public final ChatEvent event;

    public ReadStatusOnSubscribe(ChatEvent event, int type) {
        this.type = type;
        this.event = event;
    }

    @Override
    public final void subscribe(di.q_2<String> e) {
        switch (type) {
            case 0: {
                // 发出发送者的 entityID
                String entityID = event.message.getSender().getEntityID();
                qi.d_2.a_2 emitter = (qi.d_2.a_2) e;
                emitter.d(entityID);
                emitter.a();
                return;
            }
            default:
                event.message.setIsRead(Boolean.TRUE);
                event.message.update();
                ((qi.d_2.a_2) e).a();
        }
    }
}
