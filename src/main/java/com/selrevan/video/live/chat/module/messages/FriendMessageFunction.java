/*
 * An RxJava mapping step that takes a chat thread and builds a local message from the friend
 * identified by jid. The message carries text plus web link, image and title values, is added to
 * the thread, and update events are published. The thread itself is returned so the stream
 * continues with it, whether or not a message was added.
 */
package com.selrevan.video.live.chat.module.messages;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.User;

import io.reactivex.functions.Function;

import java.util.UUID;

import runtime.internal.StringUtils;

import org.joda.time.DateTime;

import events.ChatEvent;

import threads.ThreadTypes;

public final class FriendMessageFunction implements Function {

    public final String jid;
    public final String text;
    public final String webUrl;
    public final String imageUrl;
    public final String messageTitle;

    public FriendMessageFunction(String jid, String text, String webUrl, String imageUrl, String messageTitle) {
        this.jid = jid;
        this.text = text;
        this.webUrl = webUrl;
        this.imageUrl = imageUrl;
        this.messageTitle = messageTitle;
    }

    @Override
    public final Object apply(Object obj) {
        String webUrl = this.webUrl;
        String imageUrl = this.imageUrl;
        String messageTitle = this.messageTitle;

        final co.weldania.core.dao.Thread thread = (co.weldania.core.dao.Thread) obj;
        // The user is looked up first through ThreadTypes and then loaded by jid; if both give
        // null, no message is created and the thread passes through untouched.
        User user = ThreadTypes.fetchUser(jid);
        if (user == null) {
            user = StringUtils.core().loadUserFromJid(jid);
        }
        if (user != null) {
            Message message = new Message();
            DaoCore.createEntity(message);

            message.setSender(user);
            message.setStatus(2);
            message.setTextString(text);
            message.setDelivered(0);
            message.setDate(new DateTime(System.currentTimeMillis()));
            message.setEntityID(UUID.randomUUID().toString());
            message.setType(302);
            message.setIsRead(false);

            // A failure storing any extra value is only printed; the message is still added with
            // whatever keys were set before the failure.
            try {
                message.setValueForKey(webUrl, "webUrl");
                message.setValueForKey(imageUrl, "imageUrl");
                message.setValueForKey(messageTitle, "messageTitle");
                message.setValueForKey(text, "messageText");
            } catch (Exception e) {
                e.printStackTrace();
            }

            thread.addMessage(message);
            StringUtils.events().source().onNext(ChatEvent.threadUpdated(thread));
            StringUtils.events().source().onNext(ChatEvent.messageAdded(message.getThread(), message));
        }
        return thread;
    }
}
