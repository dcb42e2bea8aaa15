package com.selrevan.video.live.chat.module.messages;

import java.util.UUID;

import co.weldania.core.dao.Message;
import co.weldania.core.dao.Thread;
import events.ChatEvent;
import io.reactivex.functions.Function;
import runtime.internal.StringUtils;
import threads.ThreadTypes;

/**
 * Adds a web-jump message (type 302, read back by MessageMapper as items.WebJumpMessage) from the
 * account to its private thread, announces it on the event stream and returns the thread.
 */
public final class WebJumpMessageBuilder implements Function<Thread, Thread> {
    public final String accountJid;
    public final String messageText;
    public final String webUrl;
    public final String imageUrl;
    public final String messageTitle;

    public WebJumpMessageBuilder(String accountJid, String messageText, String webUrl, String imageUrl, String messageTitle) {
        this.accountJid = accountJid;
        this.messageText = messageText;
        this.webUrl = webUrl;
        this.imageUrl = imageUrl;
        this.messageTitle = messageTitle;
    }

    @Override
    public Thread apply(Thread thread) {
        Message message = new Message();
        message.setEntityID(UUID.randomUUID().toString());
        message.setSender(ThreadTypes.fetchUser(accountJid));
        message.setDate(new org.joda.time.DateTime(System.currentTimeMillis()));
        message.setType(302);
        message.setStatus(2);
        message.setDelivered(1);
        message.setIsRead(false);
        message.setValueForKey(webUrl, "webUrl");
        message.setValueForKey(imageUrl, "imageUrl");
        message.setValueForKey(messageTitle, "messageTitle");
        message.setValueForKey(messageText, "messageText");
        thread.addMessage(message);
        StringUtils.events().source().onNext(ChatEvent.messageAdded(thread, message));
        StringUtils.events().source().onNext(ChatEvent.threadUpdated(thread));
        return thread;
    }
}
