/*
 * On subscribe, creates and stores a local text message and emits it once, wrapped in an
 * AvatarUploadResponse. It then changes the message's status from 1 to 2, saves it and completes.
 * A thread-updated event is posted before the emission and again after the save, so thread views
 * refresh for both states.
 */
package app.chat.send;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import events.ChatEvent;

import java.util.UUID;

import app.upload.AvatarUploadResponse;

import io.reactivex.internal.operators.observable.ObservableCreate;

import runtime.internal.StringUtils;

public final class TextMessageSource implements ObservableOnSubscribe<AvatarUploadResponse> {
    public final String text;
    public final co.weldania.core.dao.Thread thread;

    public TextMessageSource(co.weldania.core.dao.Thread thread, String str) {
        this.text = str;
        this.thread = thread;
    }

    @Override // ObservableOnSubscribe
    public final void subscribe(ObservableEmitter<AvatarUploadResponse> emitter) throws Exception {
        Message message = new Message();
        DaoCore.createEntity(message);
        message.setSender(StringUtils.currentUser());
        // Each message gets a fresh random UUID as its entity id.
        message.setEntityID(UUID.randomUUID().toString());
        message.setDate(new org.joda.time.DateTime(System.currentTimeMillis()));
        message.setIsRead(true);
        message.setStatus(1);
        message.setDelivered(1);
        message.setTextString(text);
        message.setType(0);
        message.setCategoryID(100);
        co.weldania.core.dao.Thread chatSDKThread = thread;
        chatSDKThread.addMessage(message);
        AvatarUploadResponse progress = new AvatarUploadResponse("", "");
        // The response carries only the message for the mapping step downstream.
        progress.message = message;
        StringUtils.events().source().onNext(ChatEvent.threadUpdated(chatSDKThread));
        emitter.onNext(progress);
        // The emitted object is this same Message, so a subscriber that reads it later sees status
        // 2.
        message.setStatus(2);
        DaoCore.updateEntity(message);
        StringUtils.events().source().onNext(ChatEvent.threadUpdated(message.getThread()));
        emitter.onComplete();
    }
}
